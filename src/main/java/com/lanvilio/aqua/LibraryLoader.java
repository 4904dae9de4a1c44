package com.lanvilio.aqua;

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
		// Every Throwable is caught and dropped, so a failed load goes unreported here.
		try
		{
			System.loadLibrary(libName);
		}
		catch (Throwable e)
		{
		}
	}
}
