package za.co.sb.channel.domain;

import com.jalremex.bph.domain.EntityAdapter;

/** Test entity named as the rule catalogues name the application's domain class. */
public class Customer extends EntityAdapter {
}
