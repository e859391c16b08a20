/*
 * Wraps the crop activity's rotateLeft call as a Runnable, running it when executed.
 */
package milarex.imageeditor.masqueradephotoeditor;

class RotateLeftTask implements Runnable {
	final MasqueradeMyCropActivity activity;

	RotateLeftTask(MasqueradeMyCropActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.rotateLeft();
	}
}
