// Stand-in for a Firebase App Indexing exception (firebase-appindexing is not served on Maven Central): an argument was refused (status 17510).
package com.google.firebase.appindexing;

public class FirebaseAppIndexingInvalidArgumentException extends FirebaseAppIndexingException {

    public FirebaseAppIndexingInvalidArgumentException(String message) {
        super(message);
    }
}
