/*
 * Associates a page id with a screenshot byte array in a mutable holder whose setters return this
 * for chaining.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class PageScreenshot
{
     @Keep
     private PageId mPageId;
     @Keep
     private byte[] mScreenshot;

     /**
      * Defaults to a zeroed PageId and an empty array, so neither getter returns null on a fresh
      * instance.
      */
     public PageScreenshot()
     {
          mPageId = new PageId();
          mScreenshot = new byte[0];
     }

     @Keep
     public PageScreenshot(PageId pageId, byte[] screenshot)
     {
          mPageId = pageId;
          mScreenshot = screenshot;
     }

     public PageId getPageId()
     {
          return mPageId;
     }

     /**
      * Returns the stored array itself, so any writes by the caller change this object's data.
      */
     public byte[] getScreenshot()
     {
          return mScreenshot;
     }

     public PageScreenshot setPageId(PageId pageId)
     {
          this.mPageId = pageId;
          return this;
     }

     public PageScreenshot setScreenshot(byte[] screenshot)
     {
          this.mScreenshot = screenshot;
          return this;
     }

     @Override
     public String toString()
     {
          // The array prints through Object.toString as its type and hash, not its bytes.
          return "PageScreenshot{"
               + "pageId=" + mPageId + ","
               + "screenshot=" + mScreenshot + ","
          + "}";
     }
}
