/*
 * Joins physical lines into logical records: a record begins at a line whose first character is
 * the token and takes in every following line up to the next such line. The line field carries
 * state between calls. After each record it holds the token line that ended it, which seeds the
 * next record, and it becomes null once the stream is exhausted. Empty lines are dropped, and when
 * ignores is set, lines starting with any of its characters are skipped.
 */
package com.jalremex.bph.platform.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * A <code>BufferedReader</code> which allows you to read token delimited line oriented information
 * from a <code>Reader</code> stream.<br>
 * Example of instance:
 * 
 * BufferedTokenDelimitedLineReader br = new BufferedTokenDelimitedLineReader(reader, 1024, '-', null);
 * 
 * Input file could have the following:
 *
 * <pre><code>...
 * -foo
 * bar
 * ...</code></pre>
 * 
 * When you next read a line from the reader, it would return
 *  
 * <code>-foobar</code>
 * 
 *  
 */


public class BufferedTokenDelimitedLineReader extends BufferedReader{

	
	protected char token;
	/**
	 * Starts empty so the first record begins with no carried text; once it is null, later reads
	 * return null at once.
	 */
	protected String line = "";
	protected String ignores;
	protected boolean firstOccurance = true;
	/**
	 * Create a new BufferedTokenDelimitedLineReader using the specified Reader 
	 * as the read source and the specified size as the buffer size.
	 */
	public BufferedTokenDelimitedLineReader(Reader source, int bufferSize) {
		super(source, bufferSize);
	}
	
	public BufferedTokenDelimitedLineReader(Reader source) {
		super(source);
		
	}
	
    /**
	 * Create a new BufferedTokenDelimitedLineReader using the specified Reader as the source
     * , buffer size, token, and ignore definition.
	 */
	public BufferedTokenDelimitedLineReader(Reader source, int bufferSize, char token, String ignores) {
		this(source, bufferSize);
		this.token = token;
		this.line = "";
		this.firstOccurance = true;
		this.ignores = ignores;
	}
	
     
    /**
     *  Reads ahead and concatenates lines untill the next line starting with the token.
     *  Lines starting with one of the ignore characters are skipped.
     *  @returns A concatenaded version of the line.
     *  @exception IOException
     */
	public String readLine() throws IOException {
		
		if(line == null){
			return null;
		} 
		
		
		char firstChar;
		StringBuffer strBuffer = new StringBuffer(line);
		while((line = super.readLine()) != null){
			if(line.length() == 0) continue;
			firstChar = line.charAt(0);
			if(firstChar == token){
				// On the first token line only, if nothing has been gathered yet, that line starts
				// the record instead of ending it; any text read before the first token line
				// becomes a record of its own.
				if(firstOccurance){
					firstOccurance = false;
					if(strBuffer.length() == 0){
						strBuffer.append(line);
						continue;
					}
				}
				return strBuffer.toString();
			}
			if(ignores != null){
				boolean ignoreFound = false;
				for(int i = 0; i < ignores.length(); i++){
					if(firstChar == ignores.charAt(i)) {
						ignoreFound = true;
						break;
					}
				}
				
				if(ignoreFound){
					continue;
				} else{
					strBuffer.append(line);
				}
			}else{
				strBuffer.append(line);	
			}
		}
		// At end of stream the last gathered record is returned, and the next call finds line null
		// and returns null.
		if((line == null)  && (strBuffer.length() > 0)){
			String stringBuffer = strBuffer.toString();
			strBuffer = null;
			return stringBuffer;
		}
		return null;
    	
    }
}
