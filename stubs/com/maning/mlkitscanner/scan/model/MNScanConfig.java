// Stand-in for the scanner library's settings (com.maning.mlkitscanner, not served): keeps the
// settings that the code's builder chain sets, under the names the code calls them.
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {
    private boolean firstFlag;
    private String hintText;
    private int hintTextSize;
    private String hintTextColor;
    private boolean secondFlag;

    public boolean getFirstFlag() { return firstFlag; }
    public String getHintText() { return hintText; }
    public int getHintTextSize() { return hintTextSize; }
    public String getHintTextColor() { return hintTextColor; }
    public boolean getSecondFlag() { return secondFlag; }

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder ᰙ(boolean value) { config.firstFlag = value; return this; }
        public Builder 䂅(String text) { config.hintText = text; return this; }
        public Builder ᅍ(int size) { config.hintTextSize = size; return this; }
        public Builder 㫜(String color) { config.hintTextColor = color; return this; }
        public Builder ἧ(boolean value) { config.secondFlag = value; return this; }

        public MNScanConfig builder() { return config; }
    }
}
