/*
 * Extends PushbackReader with a push-back buffer that grows on demand, so any number of characters
 * can be unread, and with optional tracing of every pushed and popped character. The buffer fills
 * from its end: the pushed-back characters sit in buffer[bufPos..length), and bufPos ==
 * buffer.length means nothing is pushed back. Each read method drains this region before touching
 * the wrapped reader. close() nulls the buffer, and every later call that checks for an open
 * stream fails.
 */
package com.obviro.expectj;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

public class OWPushbackReader
      extends PushbackReader
{
   /**
    * Holds pushed-back characters at its tail; it is replaced by a larger array when an unread
    * does not fit, and set to null by close().
    */
   private char[] buffer;
   
   private int bufPos;
   
   /**
    * Optional; when null nothing is logged, otherwise only characters moving in or out of the
    * push-back buffer are logged.
    */
   private OWExpectTrace trace = null;

   public OWPushbackReader (Reader pIn, int pSize, OWExpectTrace pTrace)
   {
      super (pIn);

      if (pSize <= 0)
      {
         throw new IllegalArgumentException ("size <= 0");
      }
      
      this.buffer = new char[pSize];
      // Starting at the array length marks the push-back region as empty.
      this.bufPos = pSize;
      
      this.trace = pTrace;
   }

   public OWPushbackReader (Reader pIn, int pSize)
   {
      this (pIn, pSize, null);
   }
   
   public OWPushbackReader (Reader pIn)
   {
      this (pIn, 1024, null);
   }

   private void assertOpen () throws IOException
   {
      // A null buffer is the closed marker set by close().
      if (buffer == null) throw new IOException ("Stream closed");
   }
   

   /**
    * {@inheritDoc}
    */
   public int read () throws IOException
   {
      synchronized (lock)
      {
         assertOpen ();
         
         if (bufPos < buffer.length)
         {
            // The character is logged before bufPos advances, so the trace sees the same character
            // that is returned.
            if (trace != null) trace.logPop (buffer [bufPos]);
            return buffer[bufPos++];
         }
         else
         {
            // Characters from the wrapped reader are not traced, and -1 from it is passed through
            // as end of stream.
            int _r = in.read ();
            
            return _r;
         }
      }
   }

   public int read (char[] cbuf, int off, int len) throws IOException
   {
      synchronized (lock)
      {
         assertOpen ();

         // A zero length still validates off, then returns 0 without reading; a negative length is
         // rejected.
         if (len <= 0)
         {
            if (len < 0 )
            {
               throw new IndexOutOfBoundsException ();
            }
            else if ( (off < 0) || (off > cbuf.length) )
            {
               throw new IndexOutOfBoundsException ();
            }

            return 0;
         }

         try{
         // Pushed-back characters are copied first, at most len of them; for example, 3 pushed
         // back and len 10 copies 3 and leaves len at 7.
         int avail = buffer.length - bufPos;
         if (avail > 0)
         {
            if (len < avail)
            {
               avail = len;
            }
            
            if (trace != null) trace.logPop (buffer, bufPos, avail);
            
            System.arraycopy (buffer, bufPos, cbuf, off, avail);
            bufPos += avail;
            off += avail;
            len -= avail;
         }

         // The wrapped reader is read only when nothing came from the push-back buffer or it
         // reports ready, so a call that already has pushed-back data does not block.
         if ( (len > 0) && ((avail == 0) || (in.ready())) )
         {
            len = in.read (cbuf, off, len);
            if (len == -1)
            {
               // End of stream is reported only when no pushed-back characters were copied;
               // otherwise the copied count is returned.
               return avail == 0 ? -1 : avail;
            }
            return avail + len;
         }

         return avail;
         }catch(ArrayIndexOutOfBoundsException e){
        	 // System.arraycopy raises ArrayIndexOutOfBoundsException for bad offsets, which is
        	 // rethrown as the plain IndexOutOfBoundsException that Reader callers expect.
        	 throw new IndexOutOfBoundsException();
         }
      }
   }

   public void unread (int c) throws IOException
   {
      synchronized (lock)
      {
         assertOpen ();

         // A full buffer doubles, so a 1024-slot buffer becomes 2048 with the existing 1024
         // characters moved to its tail.
         if (bufPos == 0)
         {
            growBuffer ();
         }

         // Writing below bufPos makes the most recently unread character the next one read.
         buffer[--bufPos] = (char) c;
         
         if (trace != null) trace.logPush (c);
      }
   }

   public void unread (char[] cbuf, int off, int len) throws IOException
   {
      synchronized (lock)
      {
         assertOpen ();

         // Growth by at least len guarantees room; with 4 slots, bufPos 1 and 5 characters to
         // unread, the buffer becomes 9 slots, the 3 held characters move to index 6, and bufPos
         // ends at 1.
         if (len > bufPos)
         {
            growBuffer (len);
         }

         bufPos -= len;
         // The array is copied as a block, so its characters are read back in their original
         // order.
         System.arraycopy (cbuf, off, buffer, bufPos, len);
         
         if (trace != null) trace.logPush (cbuf, off, len);
      }
   }

   public void unread (char[] cbuf) throws IOException
   {
      unread (cbuf, 0, cbuf.length);
   }
   
   public boolean ready () throws IOException
   {
      synchronized (lock)
      {
         assertOpen ();
         // Pending pushed-back characters count as ready even when the wrapped reader is not.
         return (bufPos < buffer.length) || in.ready ();
      }
   }

   public void mark (int readAheadLimit) throws IOException
   {
      throw new IOException ("mark/reset not supported");
   }

   public void reset () throws IOException
   {
      throw new IOException ("mark/reset not supported");
   }

   /**
    * Drops all pushed-back characters without closing; it does nothing once the reader is closed.
    */
   public void resetBuffer()
   {
	   if(buffer!=null){
		   bufPos=buffer.length;
	   }
   }
   
   public boolean markSupported()
   {
      return false;
   }

   public void close () throws IOException
   {
      // Marking closed before closing the wrapped reader means later calls fail even if in.close()
      // throws.
      buffer = null;
      in.close ();
   }

   public long skip (long n) throws IOException
   {
      if (n < 0L)
      {
         throw new IllegalArgumentException ("skip value is negative");
      }
      
      synchronized (lock)
      {
         assertOpen ();
         
         // Skips within the push-back buffer when it holds enough; otherwise it empties it and
         // asks the wrapped reader to skip the remainder, returning both counts added together.
         int avail = buffer.length - bufPos;
         if (avail > 0)
         {
            if (n <= avail)
            {
               bufPos += n;
               return n;
            }
            else
            {
               bufPos = buffer.length;
               n -= avail;
            }
         }
         return avail + in.skip (n);
      }
   }

   private void growBuffer ()
   {
      growBuffer (buffer.length);
   }

   private void growBuffer (int pMinGrowth)
   {
      // Grows by the larger of pMinGrowth and the current length, then moves the held characters
      // to the tail of the new array so the region still ends at the array end.
      int _newSize = buffer.length + (pMinGrowth < buffer.length ? buffer.length : pMinGrowth);
      char[] _newBuf = new char[_newSize];

      int avail = buffer.length - bufPos;
      int _newPos = _newBuf.length - avail;

      System.arraycopy (buffer, bufPos, _newBuf, _newPos, avail);

      buffer = _newBuf;
      bufPos = _newPos;
   }
   
   protected void finalize () throws Throwable
   {
      try
      {
         // Closes the wrapped reader at finalization only if close() was not already called.
         if (buffer != null) close ();
      }
      finally
      {
         super.finalize ();
      }
   }

}
