/*
 * Listener told of a move, with two long coordinates and a zoom factor.
 */
package unnamed;

public interface MoveListener {	
	void onMove(long pos_x, long pos_y, float zoom);	
}
