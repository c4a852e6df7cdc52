/*
 * Reads fixed-size records from a character stream in one of two modes, chosen by the constructor
 * used. In the first mode a record is lineSize characters once every \r or \n inside it has been
 * dropped and refilled from the stream. In the second, leading separator characters are skipped
 * and the same number of characters is read again after the record. Both modes rely on
 * completeRead, which keeps calling the underlying read until the requested count is filled or the
 * stream ends.
 */
package com.jalremex.bph.platform.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * A <code>BufferedReader</code> which allows you to read fixed length
 * (no separators at the end of lines are assumed) line oriented information
 * from a <code>Reader</code> stream.<br>
 * Line ending characters (\r or \n) found inside a record are removed and
 * replaced by further characters read from the stream.<br>
 * Also be noted if you have "empty" lines (line endings without data between them),
 * the size of a record retrieved from the readLine of this class might be not equal to the size(also counting the line endings)
 * set at the constructor-marker/lineSize.
 */


public class BufferedLineReader extends BufferedReader {
	
	/**
	 * Number of characters in a record; sets the buffer size in both read modes.
	 */
	protected int lineSize;
	/**
	 * Fold back buffer padding.
	 * Padding is used for internal buffer increase when parsing 
	 * streams which contain record separators. 
	 * In anticipation of lines which will consist all of separators, 
	 * thus requiring every byte to be a separator read from the stream. 
	 * Be sure to adjust this padding if you know defecient line data
	 * is very large.
	 */
	private static final int BUFFER_PADDING = 10;
	/**
	 * Set only by the separator constructor, which makes readLine delegate to readRecordLine.
	 */
	private boolean useAlternateBehaviour = false;
	private char[] separatorChars;

	/**
	 * Create a new BufferedLineReader using the specified Reader 
	 * as the source of data.
	 */
	public BufferedLineReader(Reader reader, int size, int lineSize) {
		super(reader, size);
		this.lineSize = lineSize;
		
	}
	
	public BufferedLineReader(Reader reader, int lineSize, char[] separatorChars) {
		super(reader);
		useAlternateBehaviour = true;
		this.lineSize = lineSize;
		this.separatorChars = separatorChars;
	}
	
	
	/**
	 * Read in a line of text and strip
	 * any possible markers if found.
	 * @return the line of text read in or null if EOS reached.
	 * @exception IOException if the line cannot be read from the stream.
	 */
	public String readLine() throws IOException {
		if(useAlternateBehaviour){
			return readRecordLine();
		}
		return readStrippedLine();
	}

	/**
	 * Read in a line of text and strip
	 * any possible markers if found.
	 * @return the line of text read in or null if EOS reached.
	 * @exception IOException if the line cannot be read from the stream.
	 */
	private String readStrippedLine() throws IOException {
		char buf[] = new char[lineSize];
		int i;
		int ix = 0;
		// Fills the whole buffer unless the stream ends first; -1 means not a single character was
		// left.
		int numChars = completeRead(buf, 0, buf.length);
		
		if(numChars == -1){
			return null;
		} 
		
		/*
		 * Remove line endings by shifting the rest of the buffer left and
		 * topping it up with the next character from the stream; the
		 * shifted character is checked again at the same position.
		 */
		i = 0;
		// For lineSize 4 and input ab\ncd, the buffer ab\nc loses the \n at index 2, and the freed
		// last slot is topped up with d, so the record is abcd.
		while(i < numChars){	
			if(buf[i] == '\n' || buf[i] == '\r'){
				ix = i + 1;
				System.arraycopy(buf, ix, buf, i, (numChars-ix));
				// At end of stream nothing refills the last slot, so the record shrinks by one
				// character instead.
				if (completeRead(buf, (numChars-1), 1) == -1) numChars--;
			} else {
				i++;
			}
		}

		// A tail made only of line endings up to end of stream shrinks numChars to zero and is
		// reported as end of stream.
		if(numChars <= 0){
			return null;
		} 
		return new String(buf, 0, numChars);
	}

	/**
	 * Read in a line of text based on the record separator markers. <b>WARNING</b>
	 * Depends on the fact that you construct the BufferedLineReader with
	 * the record separator markers. If you have used some other constructor 
	 * this method will give un-expected results. 
	 * @return the line of text read in or null if EOS reached.
	 * @exception IOException if the line cannot be read from the stream.
	 */
	public String readRecordLine() throws IOException {
		// The padding leaves room after the first lineSize characters for the refill that replaces
		// skipped separators.
		char buf[] = new char[lineSize + BUFFER_PADDING]; 
		int ix = 0;
		int numChars = 0;	
		numChars = completeRead(buf, ix, lineSize);
		
		if(numChars == -1){
			return null;
		}
		
		/*
		 * Get past any customised record separators.
		 */
		int bufpos = 0;
		// bufpos ends as the count of leading separator characters in the buffer.
		for(bufpos = 0; bufpos < buf.length; bufpos++){
			if(!charInArray(buf[bufpos], separatorChars)){
				break;				
			}
		}
		
		// With lineSize 5, separator \n and input \n\nabcde, the first read gives \n\nabc and
		// bufpos is 2, so the record starts at index 2 with 3 characters, and 2 more are read
		// after them to give abcde.
		ix = ix + bufpos;
		numChars = numChars - bufpos;
		
		// Taken only when the skipped prefix plus the refill would not fit, which needs more than
		// BUFFER_PADDING separators; the remaining characters move to a new array sized for them
		// plus the refill.
		if(buf.length < (ix + numChars + bufpos)){
			char[] leftOver = new char[numChars + bufpos];
			System.arraycopy(buf, ix, leftOver, 0, numChars);
			buf = leftOver;
			ix = 0;
		}
		
		// A refill that hits end of stream returns -1 and leaves numChars unchanged, so the last
		// record can be shorter than lineSize.
		int foundchars = completeRead(buf, (ix+numChars), bufpos);
		if(foundchars != -1){
			numChars = numChars + foundchars;
		}
		// Zero only when the first read held nothing but separators and the refill found end of
		// stream.
		if(numChars == 0){
			return null;
		}
		
		return new String(buf, ix, numChars);
	}
	
	private boolean charInArray(char read, char[] arr){
		for(int i = 0; i < arr.length; i++){
			if(arr[i] == read){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Unlike a single read, this keeps reading until len characters are in place or the stream
	 * ends; it returns the count, or -1 only when the very first read found end of stream.
	 */
	private int completeRead(char[] buf, int off, int len) throws IOException{
	    
		int n = 0;
		int tot = 0;
	    n = super.read(buf, off, len);
	    if(n == -1) return n;
	    tot += n;
	    while(tot < len){
	        n = super.read(buf, off+tot, len-tot);
	        if( n == -1) break;
	        tot += n;
	    }

	    return tot;
	}
}
