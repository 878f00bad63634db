/*
 * A WebView that, on every scroll change, compares the rendered content height with the bottom
 * edge of the visible area. It then reports to a single listener whether the view reached the end,
 * is at the top, or is somewhere in between. The listener sits in a public field set by
 * setOnScrollChangeListener. With no listener set, the checks and logging still run but nothing is
 * reported. Touch events are logged, then handled as in a plain WebView.
 */
package com.qk.plugin.customservice.customview;

import bridge.TextLookup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ScrollWebView extends WebView
{
	public ScrollWebView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public ScrollWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ScrollWebView(Context context)
	{
		super(context);
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged(l, t, oldl, oldt);
		// getContentHeight is in CSS pixels, so multiplying by getScale puts it in screen pixels,
		// comparable with getHeight and getScrollY; e.g. 1000 * 1.5 = 1500.
		float contentHeight = (getContentHeight() * getScale());// webviewcontent高度
		float currentHeight = getHeight() + getScrollY();// 实际高度
		float distance = Math.abs(contentHeight - currentHeight);
		String scrollTop = new StringBuilder(TextLookup.decode("", "")).append(getScrollY()).toString();
		Log.i(TextLookup.decode("", ""), scrollTop);
		// The end test allows under one pixel of float error and runs before the top test. So a
		// page no taller than the view, at scroll 0, reports onPageEnd and not onPageTop; e.g.
		// content 800, view 800, scrollY 0 gives distance 0.
		if (distance < 1)
		{
			if (null != listener)
			{
				listener.onPageEnd(l, t, oldl, oldt);
			}
		} else if (getScrollY() == 0)
		{
			if (null != listener)
			{
				listener.onPageTop(l, t, oldl, oldt);
			}
		} else
		{
			if (null != listener)
			{
				listener.onScrollChanged(l, t, oldl, oldt);
			}
		}

	}

	/**
	 * Null means no callbacks; it can be assigned directly or through the setter.
	 */
	public OnScrollChangeListener listener;

	public void setOnScrollChangeListener(OnScrollChangeListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Each callback receives the same new left/top and old left/top scroll values that
	 * onScrollChanged got.
	 */
	public interface OnScrollChangeListener
	{
		public void onPageEnd(int l, int t, int oldl, int oldt);

		public void onPageTop(int l, int t, int oldl, int oldt);

		public void onScrollChanged(int l, int t, int oldl, int oldt);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		Log.i(TextLookup.decode("", ""), TextLookup.decode("", ""));
		return super.onTouchEvent(event);
	}
}
