/*
 * Serializable entry for one payment channel name with a selection flag, which starts false under
 * both constructors. Setters store values as given; computeChannelWeight, called from the
 * constructors and setSelect, returns a constant and changes nothing.
 */
package shop.model;

import java.io.Serializable;

public class PayChannelItem implements Serializable {
    private boolean isSelect;
    private String payChannel;

    public PayChannelItem(String payChannel) {
        this.payChannel = payChannel;
        computeChannelWeight(5527963564627736887L);
    }

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        computeChannelWeight(3885278872036614596L);
    }

    public PayChannelItem() {
        computeChannelWeight(2437229405752846113L);
    }

    public static float computeChannelWeight(long seed) {
        return 0.23641032f;
    }
}
