package account;

import androidx.lifecycle.Observer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Login state of the WeChat account. Screens that start a WeChat login or bind observe it under
 * their own key until they unregister; each new state is handed to every observer.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    private final Map<Object, Observer<Boolean>> observers = new LinkedHashMap<>();
    private boolean loggedIn;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        for (Observer<Boolean> observer : observers.values().toArray(new Observer[0])) {
            observer.onChanged(loggedIn);
        }
    }

    public synchronized void observeLogin(Object owner, Observer<Boolean> observer) {
        observers.put(owner, observer);
    }

    public synchronized void unregister(Object owner) {
        observers.remove(owner);
    }
}
