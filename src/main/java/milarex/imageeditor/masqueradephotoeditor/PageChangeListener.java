/*
 * Each selected page installs a fresh ShareImageListener, bound to that position, on the
 * activity's shareLayout. The constructor runs this once for the pager's current item, so the
 * activity's pager and shareLayout must already be set. The scroll callbacks do nothing.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.support.v4.view.ViewPager;

/**
 * Keeps the share control on the picture shown, from the first page on.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final MasqueradeMyimageactivity activity;

	PageChangeListener(MasqueradeMyimageactivity activity) {
		this.activity = activity;
		onPageSelected(activity.pager.getCurrentItem());
	}

	@Override
	public void onPageSelected(int position) {
		this.activity.shareLayout.setOnClickListener(new ShareImageListener(this, position));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
