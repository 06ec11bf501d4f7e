package app.listener;

/**
 * Told which function of the home index grids was tapped, by its type id.
 */
public interface IndexClickListener {

    void onTypeClick(int typeId);
}
