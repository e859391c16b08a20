/*
 * Wraps the crop activity's rotateRight call as a Runnable, running it when executed.
 */
package milarex.imageeditor.masqueradephotoeditor;

class RotateRightTask implements Runnable {
	final MasqueradeMyCropActivity activity;

	RotateRightTask(MasqueradeMyCropActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.rotateRight();
	}
}
