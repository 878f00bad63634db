/*
 * Reads a product code, token, user id and channel type from other classes by reflection, with
 * class, method and key names from TextLookup.decode. It also creates one session id per process.
 * The JuHe getters call a static no-argument method for an instance, then call a method on it. The
 * QuickGame getters call one static method directly. Failures are caught, printed and logged.
 */
package com.qk.plugin.customservice.utils;

import bridge.TextLookup;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

public class ParamUtils
{
	/**
	 * Created on the first getSessionID call, then returned to every later caller.
	 */
	private static String SessionID = null;

	public static String getJuHeProductCode()
	{
		String productCode = "";
		try
		{
			Class<?> pro = Class.forName(TextLookup.decode("", ""));
			Method implMethod = pro.getDeclaredMethod(TextLookup.decode("", ""));
			// Passing null as receiver works only for a static method; the object it returns is
			// the receiver for m.
			Object iPlatNetworkManager = implMethod.invoke(null);
			Method m = pro.getDeclaredMethod(TextLookup.decode("", ""), String.class);
			// getDeclaredMethod finds only methods declared on that class itself, and
			// setAccessible lets a non-public one be invoked.
			m.setAccessible(true);
			Object invoke = m.invoke(iPlatNetworkManager, TextLookup.decode("", ""));
			// String.valueOf turns a null result into the text "null", which the empty check below
			// does not replace.
			productCode = String.valueOf(invoke);
		} catch (Exception e)
		{
			e.printStackTrace();
			Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
		}
		// On an exception productCode is still the empty string it started as.
		if (TextUtils.isEmpty(productCode))
		{
			productCode = "";
		}
		return productCode;
	}

	// Looks the product code up only when none is given
	public static String getProductCode(String productCode)
	{
		// TextUtils.isEmpty is true for null and for "", so the lookup runs in both cases and any
		// non-empty argument is returned unchanged.
		if (TextUtils.isEmpty(productCode))
		{
			try
			{
				Class<?> pro = Class.forName(TextLookup.decode("", ""));
				Method implMethod = pro.getDeclaredMethod(TextLookup.decode("", ""));
				Object iPlatNetworkManager = implMethod.invoke(null);
				Method m = pro.getDeclaredMethod(TextLookup.decode("", ""), String.class);
				// No setAccessible call is made here, so invoke succeeds only if the method is
				// accessible from this class; otherwise the catch branch runs.
				Object invoke = m.invoke(iPlatNetworkManager, TextLookup.decode("", ""));
				productCode = String.valueOf(invoke);
			} catch (Exception e)
			{
				e.printStackTrace();
				Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
				// Unlike the other getters, failure yields a value from TextLookup.decode rather
				// than an empty string; the same fallback is used below when the lookup returns
				// empty.
				productCode = TextLookup.decode("", "");
			}
			if (TextUtils.isEmpty(productCode))
			{
				productCode = TextLookup.decode("", "");
			}
		}
		return productCode;
	}

	public static String getJuHeToken()
	{
		String token = "";
		try
		{
			Class<?> pro = Class.forName(TextLookup.decode("", ""));
			Method implMethod = pro.getDeclaredMethod(TextLookup.decode("", ""));
			Object iPlatNetworkManager = implMethod.invoke(null);
			// This method takes no arguments; its result is an intermediate object whose own
			// declared method gives the token.
			Method m = pro.getDeclaredMethod(TextLookup.decode("", ""));
			m.setAccessible(true);
			Object invoke = m.invoke(iPlatNetworkManager);
			// getClass gives the runtime class, so the method must be declared on that concrete
			// class; a null intermediate throws NullPointerException, caught below, leaving token
			// empty.
			Method m1= invoke.getClass().getDeclaredMethod(TextLookup.decode("", ""));
			m1.setAccessible(true);
			Object invoke1 = m1.invoke(invoke);
			token = String.valueOf(invoke1);
		} catch (Exception e)
		{
			e.printStackTrace();
			Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
		}
		if (TextUtils.isEmpty(token))
		{
			token = "";
		}
		return token;
	}

	public static String getJuHeUid()
	{
		String uid = "";
		try
		{
			Class<?> pro = Class.forName(TextLookup.decode("", ""));
			Method implMethod = pro.getDeclaredMethod(TextLookup.decode("", ""));
			Object iPlatNetworkManager = implMethod.invoke(null);
			Method m = pro.getDeclaredMethod(TextLookup.decode("", ""));
			m.setAccessible(true);
			Object invoke = m.invoke(iPlatNetworkManager);
			// Same two-step chain as getJuHeToken, with other decoded names.
			Method m1= invoke.getClass().getDeclaredMethod(TextLookup.decode("", ""));
			m1.setAccessible(true);
			Object invoke1 = m1.invoke(invoke);
			uid = String.valueOf(invoke1);
		} catch (Exception e)
		{
			e.printStackTrace();
			Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
		}
		if (TextUtils.isEmpty(uid))
		{
			uid = "";
		}
		return uid;
	}

	public static String getSessionID()
	{
		if (null == SessionID)
		{
			Random random = new SecureRandom();
			StringBuilder buf = new StringBuilder();
			// Nine independent digits from 0 to 9, so leading zeros are kept, e.g. "042913857",
			// giving 10^9 possible ids.
			for (int i = 0; i < 9; i++)
			{
				buf.append(random.nextInt(10));
			}
			SessionID = new String(buf);
		}

		return SessionID;
	}

	public static String getQuickGameProductCode()
	{
		String productCode = "";
		try
		{
			Class<?> pro = Class.forName(TextLookup.decode("", ""));
			Method m = pro.getDeclaredMethod(TextLookup.decode("", ""));
			m.setAccessible(true);
			// The receiver is ignored for a static method. If the method is not static, passing
			// the Class object as receiver throws IllegalArgumentException, which the catch below
			// handles.
			Object invoke = m.invoke(pro);
			productCode = String.valueOf(invoke);
		} catch (Exception e)
		{
			e.printStackTrace();
			Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
		}
		if (TextUtils.isEmpty(productCode))
		{
			productCode = "";
		}
		return productCode;
	}

	public static String getQuickGameToken()
	{
		String token = "";
		try
		{
			Class<?> pro = Class.forName(TextLookup.decode("", ""));
			Method m = pro.getDeclaredMethod(TextLookup.decode("", ""));
			m.setAccessible(true);
			// Same static-call pattern as getQuickGameProductCode, with another decoded method
			// name.
			Object invoke = m.invoke(pro);
			token = String.valueOf(invoke);
		} catch (Exception e)
		{
			e.printStackTrace();
			Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
		}
		if (TextUtils.isEmpty(token))
		{
			token = "";
		}
		return token;
	}

	public static String getQuickGameUID()
	{
		String uid = "";
		try
		{
			Class<?> pro = Class.forName(TextLookup.decode("", ""));
			Method m = pro.getDeclaredMethod(TextLookup.decode("", ""));
			m.setAccessible(true);
			// Same static-call pattern as getQuickGameProductCode, with another decoded method
			// name.
			Object invoke = m.invoke(pro);
			uid = String.valueOf(invoke);
		} catch (Exception e)
		{
			e.printStackTrace();
			Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
		}
		if (TextUtils.isEmpty(uid))
		{
			uid = "";
		}
		return uid;
	}

	public static String getJuHeChannelType()
	{
		String channelType = "";
		try
		{
			Class<?> pro = Class.forName(TextLookup.decode("", ""));
			Method implMethod = pro.getDeclaredMethod(TextLookup.decode("", ""));
			Object iPlatNetworkManager = implMethod.invoke(null);
			Method m = pro.getDeclaredMethod(TextLookup.decode("", ""), String.class);
			m.setAccessible(true);
			// Same instance-and-key pattern as getJuHeProductCode, with another decoded key.
			Object invoke = m.invoke(iPlatNetworkManager, TextLookup.decode("", ""));
			channelType = String.valueOf(invoke);
		} catch (Exception e)
		{
			e.printStackTrace();
			Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
		}
		if (TextUtils.isEmpty(channelType))
		{
			channelType = "";
		}
		return channelType;
	}
}
