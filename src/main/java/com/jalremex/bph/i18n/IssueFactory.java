/*
 * Builds a TextIdentifier from a domain and message number.
 */
package com.jalremex.bph.i18n;

public class IssueFactory {

  public static TextIdentifier getIssue(String domain, int id) {
    return new TextIdentifier(domain, id);
  }

}
