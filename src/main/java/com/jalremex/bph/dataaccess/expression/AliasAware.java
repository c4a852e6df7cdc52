package com.jalremex.bph.dataaccess.expression;

import java.io.Serializable;

/**
 * A marker interface to enable expressions to be alias aware. That is an attribute name can be resolved in the context
 * of an alias instead of just a table name. If value set to <code>true</code>, then when the query is formed, the
 * provided alias will be used preceded to the attribute. This is true unless the provided alias is <code>null</code>,
 * in that the table name is used instead. Therefore the following query will be formed on the "Instruction" entity.
 *
 * <pre>
 * original:
 * 		Order.by("b.state");
 * where
 * 		b is a reference to Instructional.java
 * 
 * results in
 * 		... order by b.state ???
 * 
 * using
 * 		b = Instruction
 * results in (ORM will replace b with table name 		INSTRUCTIONAL where state is an attribute of table).
 * 		... order by INSTRUCTIONAL.state ASC ???
 * </pre>
 *
 */
public interface AliasAware extends Serializable {

	/**
	 * Changes the behaviour of the expression. If value set to <code>true</code>, then when the query is formed, the
	 * provided alias will be used preceded to the attribute. This is true unless the provided alias is
	 * <code>null</code>, in that the table name is used instead. Therefore the following query will be formed on the
	 * "Instruction" entity.
	 * 
	 * <pre>
	 * .g. consider an order by expression:
	 * 		Order.by("b.state");
	 * where
	 * 		b is a reference to Instructional.java
	 * 
	 * results in
	 * 		... order by b.state ???
	 * 
	 * using
	 * 		b = Instruction
	 * results in (ORM will replace b with table name 		INSTRUCTIONAL)
	 * 		... order by INSTRUCTIONAL.state ASC ???
	 * </pre>
	 * 
	 * @param aliasAware
	 *            set state, default value is <code>true</code>
	 */
	void setAliasAware(boolean aliasAware);

	/**
	 * Get alias awareness of the expression. If <code>true</code> then when the query is formed, the provided alias will
	 * be used preceded to the attribute. This is true unless the provided alias is <code>null</code>, in that the table
	 * name is used instead. Therefore the following query will be formed on the "Instruction" entity.
	 * 
	 * <pre>
	 * .g. consider an order by expression:
	 * 		Order.by("b.state");
	 * where
	 * 		b is a reference to Instructional.java
	 * 
	 * results in
	 * 		... order by b.state ???
	 * 
	 * using
	 * 		b = Instruction
	 * results in (ORM will replace b with table name 		INSTRUCTIONAL where state is an attribute of table).
	 * 		... order by INSTRUCTIONAL.state ASC ???
	 * </pre>
	 * 
	 * @return <code>true</code> if expression is alias aware
	 */
	boolean isAliasAware();
}
