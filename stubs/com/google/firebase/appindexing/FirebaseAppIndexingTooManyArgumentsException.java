// Stand-in for a Firebase App Indexing exception (firebase-appindexing is not served on Maven Central): too many items in one call (status 17511).
package com.google.firebase.appindexing;

public class FirebaseAppIndexingTooManyArgumentsException extends FirebaseAppIndexingException {

    public FirebaseAppIndexingTooManyArgumentsException(String message) {
        super(message);
    }
}
