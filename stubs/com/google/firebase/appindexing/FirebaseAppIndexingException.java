// Stand-in for Firebase App Indexing's exception (firebase-appindexing is not served on Maven Central).
package com.google.firebase.appindexing;

import com.google.firebase.FirebaseException;

public class FirebaseAppIndexingException extends FirebaseException {

    public FirebaseAppIndexingException(String message) {
        super(message);
    }
}
