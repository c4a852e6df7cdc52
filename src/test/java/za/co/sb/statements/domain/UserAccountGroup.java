package za.co.sb.statements.domain;

import com.jalremex.bph.domain.EntityAdapter;

/** Test entity named as the rule catalogues name the application's domain class. */
public class UserAccountGroup extends EntityAdapter {
}
