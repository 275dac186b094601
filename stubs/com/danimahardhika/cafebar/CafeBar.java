// A small replacement written here for the CafeBar message-bar library (not the library): it shows a message at the bottom of the activity.
package com.danimahardhika.cafebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CafeBar {

	private final View view;

	private CafeBar(View view) {
		this.view = view;
	}

	public View getCafeBarView() {
		return view;
	}

	public static class Builder {

		private final Context context;
		private int content;
		private boolean floating;
		private boolean swipeToDismiss = true;
		private boolean fitSystemWindow;
		private boolean showShadow = true;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder content(int content) {
			this.content = content;
			return this;
		}

		public Builder floating(boolean floating) {
			this.floating = floating;
			return this;
		}

		public Builder swipeToDismiss(boolean swipeToDismiss) {
			this.swipeToDismiss = swipeToDismiss;
			return this;
		}

		public Builder fitSystemWindow() {
			this.fitSystemWindow = true;
			return this;
		}

		public Builder showShadow(boolean showShadow) {
			this.showShadow = showShadow;
			return this;
		}

		// Adds outer FrameLayout > inner FrameLayout > TextView at the bottom of the activity's content.
		public CafeBar show() {
			float density = context.getResources().getDisplayMetrics().density;
			int gap = (int) (8 * density);
			FrameLayout root = ((Activity) context).findViewById(android.R.id.content);

			TextView text = new TextView(context);
			text.setText(content);
			text.setTextColor(Color.WHITE);
			text.setPadding(2 * gap, 2 * gap, 2 * gap, 2 * gap);

			FrameLayout inner = new FrameLayout(context);
			inner.setBackgroundColor(0xFF323232);
			if (showShadow) {
				inner.setElevation(gap);
			}
			inner.addView(text);

			FrameLayout outer = new FrameLayout(context);
			outer.setFitsSystemWindows(fitSystemWindow);
			outer.addView(inner);
			// The bar goes only when one touch moves more than a third of its width between down
			// and up, and nothing hides it by time, unlike CafeBar, whose bars dismiss themselves
			// after their duration.
			if (swipeToDismiss) {
				float[] downX = new float[1];
				outer.setOnTouchListener((v, e) -> {
					if (e.getAction() == MotionEvent.ACTION_DOWN) {
						downX[0] = e.getX();
					} else if (e.getAction() == MotionEvent.ACTION_UP && Math.abs(e.getX() - downX[0]) > v.getWidth() / 3f) {
						root.removeView(v);
					}
					return true;
				});
			}

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
			if (floating) {
				params.setMargins(gap, gap, gap, gap);
			}
			root.addView(outer, params);
			return new CafeBar(text);
		}
	}
}
