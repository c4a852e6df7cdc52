/*
 * Holds one comparison operator symbol as a serializable value. The six public constants below are
 * the only instances this class creates, since the constructor is private. Each constant wraps one
 * SQL-style symbol such as "=" or "<>".
 */
package com.jalremex.bph.dataaccess.expression;

import java.io.Serializable;

public final class Operand implements Serializable{

	private static final long serialVersionUID = 3718334670113215537L;

	private String symbol;
	
	private Operand(final String symbol){
    	this.symbol = symbol;
	}

	public String getSymbol(){
		return symbol;
	}
	
	/**
	 * The constants are shared instances, so changing a constant's symbol here changes it for
	 * every holder of that constant.
	 */
	public void setSymbol( String symbol ){
		this.symbol = symbol;
	}
	
    // various comparison operators
    public static final Operand EQUAL                   = new Operand("=");
    public static final Operand NOT_EQUAL               = new Operand("<>");
    public static final Operand LESS_THAN_EQUAL         = new Operand("<=");
    public static final Operand LESS_THAN               = new Operand("<");
    public static final Operand GREATER_THAN_EQUAL      = new Operand(">=");
    public static final Operand GREATER_THAN            = new Operand(">");
}
