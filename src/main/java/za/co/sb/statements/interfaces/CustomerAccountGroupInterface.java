/*
 * Exposes a customer account group's agreement key, typed only as a serializable value.
 */
package za.co.sb.statements.interfaces;

import java.io.Serializable;

public interface CustomerAccountGroupInterface {
    Serializable getAgreementKey();
}
