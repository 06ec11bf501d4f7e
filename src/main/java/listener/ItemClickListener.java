package listener;

/**
 * Reports the item tapped in a list and its position.
 */
public interface ItemClickListener<T> {
    void onItemClick(T item, int position);
}
