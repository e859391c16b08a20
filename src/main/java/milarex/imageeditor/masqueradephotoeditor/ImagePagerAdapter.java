/*
 * Pager adapter whose pages are a ready-built list of ImageViews: each view is added to the
 * container when requested and removed again when it is destroyed.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

class ImagePagerAdapter extends PagerAdapter {
	/**
	 * Static, so every instance shares it; it holds the page instantiated most recently, which can
	 * be a neighbour the pager preloads rather than the visible page.
	 */
	static int position;
	ImageView currentView;
	private List images;

	public ImagePagerAdapter(List images) {
		this.images = images;
	}

	@Override
	public int getCount() {
		return this.images.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int page) {
		this.currentView = ((ImageView) this.images.get(page));
		position = page;
		container.addView(this.currentView);
		return this.currentView;
	}

	@Override
	public void destroyItem(ViewGroup container, int page,
			Object object) {
		container.removeView((View) this.images.get(page));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page object is its view, so comparing identity is enough.
		return view == object;
	}
}
