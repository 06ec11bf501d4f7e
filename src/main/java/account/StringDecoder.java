package account;

/**
 * The user's wallet as the settings page shows it: coins and their money value.
 */
public class StringDecoder {
    public final int coins;
    public final double money;

    public StringDecoder(int coins, double money) {
        this.coins = coins;
        this.money = money;
    }
}
