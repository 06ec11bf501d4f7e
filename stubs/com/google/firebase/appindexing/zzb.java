// Stand-in for a Firebase App Indexing exception (firebase-appindexing is not served on Maven Central): status 17513.
package com.google.firebase.appindexing;

public class zzb extends FirebaseAppIndexingException {

    public zzb(String message) {
        super(message);
    }
}
