/*
 * Serializable base for transfer objects that hold an authorisation status and action as plain
 * strings, both starting as ACTIVE; any status other than ACTIVE, compared ignoring case, counts
 * as pending.
 */
package com.jalremex.bph.transferobject;

import com.jalremex.bph.domain.AuthorisableInterface;

import java.io.Serializable;

import za.co.sb.channel.domain.Action;
import za.co.sb.channel.domain.AuthoriseStatus;

public abstract class DTOAuthorisableAdapter implements AuthorisableInterface,
		Serializable {

	protected String authoriseStatus = AuthoriseStatus.ACTIVE.getType();

	protected String action = Action.ACTIVE.getAction();

	@Override
	public boolean isAuthorisePending() {
		// A null status throws NullPointerException here, because equalsIgnoreCase is called on
		// the field.
		return authoriseStatus.equalsIgnoreCase(AuthoriseStatus.ACTIVE
				.getType()) == false;
	}

	@Override
	public String getAuthoriseStatus() {
		return authoriseStatus;
	}

	@Override
	public void setAuthoriseStatus(String authoriseStatus) {
		this.authoriseStatus = authoriseStatus;
	}

	@Override
	public String getAction() {
		return action;
	}

	@Override
	public void setAction(String action) {
		this.action = action;
	}

	@Override
	public String getAuthoriseEntityType() {
		return getClass().getName();
	}

}
