// Stand-in for a Firebase App Indexing exception (firebase-appindexing is not served on Maven Central): status 17514.
package com.google.firebase.appindexing;

public class zza extends FirebaseAppIndexingException {

    public zza(String message) {
        super(message);
    }
}
