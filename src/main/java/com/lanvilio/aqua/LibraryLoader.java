package com.lanvilio.aqua;

import android.util.Log;
import androidx.annotation.Keep;

@Keep
class LibraryLoader
{
	public LibraryLoader()
	{
	}

	@Keep
	public static void loadLibrary(String libName)
	{
		// Every Throwable is caught and logged, so a failed load does not propagate from here.
		try
		{
			System.loadLibrary(libName);
		}
		catch (Throwable e)
		{
			Log.e("LibraryLoader", "Failed to load library " + libName, e);
		}
	}
}
