package com.elbelix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elbelix.internal.floatingService;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolls its messages from right to left, one after the other, and reports once the last one
 * has left the view.
 */
public class MarqueeText extends TextView implements Runnable {

	private static final int STEP = 4;
	private static final int DELAY = 30;
	private List<String> messages = new ArrayList<String>();
	private int index;
	private int offset;
	private boolean scrolling;
	private floatingService.OnMarqueeCompleteListener listener;

	public MarqueeText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setData(List<String> data) {
		messages = data;
		index = 0;
	}

	/** The position in setData's list of the message on show. */
	public int getIndex() {
		return index;
	}

	public void setOnMarqueeCompleteListener(floatingService.OnMarqueeCompleteListener l) {
		listener = l;
	}

	public void startScroll() {
		if (index < messages.size()) {
			setText(messages.get(index));
			offset = -getWidth();
			scrolling = true;
			removeCallbacks(this);
			post(this);
		}
	}

	public void stopScroll() {
		scrolling = false;
		removeCallbacks(this);
	}

	@Override
	public void run() {
		if (!scrolling) {
			return;
		}
		scrollTo(offset, 0);
		offset += STEP;
		if (offset <= getPaint().measureText(getText().toString())) {
			postDelayed(this, DELAY);
		} else if (++index < messages.size()) {
			startScroll();
		} else {
			scrolling = false;
			if (listener != null) {
				listener.onMarqueeComplete();
			}
		}
	}
}
