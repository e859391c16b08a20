package milarex.imageeditor.masqueradephotoeditor;

/**
 * Moves the lit dot on by dotStep, back to the first after the last, redraws and runs again.
 */
class DotsAnimationRunnable implements Runnable {
	final MasqueradeDotsProgressBar bar;

	DotsAnimationRunnable(MasqueradeDotsProgressBar bar) {
		this.bar = bar;
	}

	@Override
	public void run() {
		this.bar.activeDot += this.bar.dotStep;
		if (this.bar.activeDot >= this.bar.dotsCount) {
			this.bar.activeDot = 0;
		}
		this.bar.invalidate();
		this.bar.handler.postDelayed(this, 150);
	}
}
