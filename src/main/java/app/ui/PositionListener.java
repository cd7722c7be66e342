/*
 * A callback that receives the new position whenever the current item changes.
 */
package app.ui;

public interface PositionListener {
    void onItemChanged(int newPosition);
}
