// Stand-in for Google's datatransport Priority (transport-api is not served on Maven Central): the three levels
// that transport.priority.PriorityMapping codes as integers.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
