package listener;

/**
 * Reports the type of the tool item tapped in a tool list.
 */
public interface OnItemClickListener {
    void onItemClick(int type);
}
