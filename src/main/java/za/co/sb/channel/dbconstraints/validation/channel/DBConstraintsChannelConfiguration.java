/*
 * Implements RuleValidationService to tell a rule-validation service which channel domain entities
 * have database-constraint checks and for which operations. getValidationEntityList names the 23
 * entity classes. getValidationMethodList names the create, update or delete operations advertised
 * for one of them. getEntityConfiguration builds the configuration for one entity and operation by
 * delegating to DBConstraintsChannelMethodConfiguration, which in turn asks
 * DBConstraintsChannelValidationConfiguration for the validation list. Entity and operation names
 * come from the two constant interfaces, and no state is kept between calls.
 */
package za.co.sb.channel.dbconstraints.validation.channel;

import com.jalremex.tanzanite.entityvalidation.service.RuleValidationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing both constant interfaces lets the entity names and create, update and delete be
 * used unqualified; the three overridden methods below are the whole behaviour of the class.
 */
public class DBConstraintsChannelConfiguration implements
        DBConstraintsConstantsForChannelEntity,
        DBConstraintsConstantsForChannelMethod, RuleValidationService {
    /**
     * Returns a map with at most one entry. Its key is the matched entity constant and its value
     * is the single-element list built by the matching methodListFor* call; for example
     * entityClass "za.co.sb.channel.domain.Bank" with method "update" gives {Bank name:
     * [{"update": validationListForBank("update")}]}. The method is not checked against
     * getValidationMethodList, so any string is passed on unchanged.
     */
    @Override
    public Map<String, Object> getEntityConfiguration(String entityClass,String method) {
        Map<String, Object> entityMap = new HashMap<>();
        DBConstraintsChannelMethodConfiguration methodList = new DBConstraintsChannelMethodConfiguration();
        // A null name gets an empty map before any suffix test, so the endsWith calls below are
        // never reached with null.
        if(entityClass == null){
            return entityMap;
        }
        // Matching is by suffix, so a longer name ending with a full constant also matches. Every
        // constant includes the package, so a name such as the BankUser class does not end with
        // the BANK value, and a name exactly equal to a constant reaches only its own branch
        // whatever the branch order. The literal here has the same text as AUTHORISATION_PROFILE.
        if(entityClass != null && entityClass.endsWith("za.co.sb.channel.domain.AuthorisationProfile")){
            entityMap.put((AUTHORISATION_PROFILE)
                    ,methodList.methodListForAuthorisationProfile(method));
        }
        else if(entityClass.endsWith(BUSINESS_CALENDAR)){
            entityMap.put((BUSINESS_CALENDAR)
                    ,methodList.methodListForBusinessCalendar(method));
        }
        else if(entityClass.endsWith(CURRENCY_GROUP)){
            entityMap.put((CURRENCY_GROUP)
                    ,methodList.methodListForCurrencyGroup(method));
        }
        else if(entityClass.endsWith(CUSTOMER)){
            entityMap.put((CUSTOMER)
                    ,methodList.methodListForCustomer(method));
        }
        else if(entityClass.endsWith(CUSTOMER_ROLE)){
            entityMap.put((CUSTOMER_ROLE)
                    ,methodList.methodListForCustomerRole(method));
        }
        else if(entityClass.endsWith(BANK)){
            entityMap.put((BANK)
                    ,methodList.methodListForBank(method));
        }
        else if(entityClass.endsWith(BANK_DEPARTMENT)){
            entityMap.put((BANK_DEPARTMENT)
                    ,methodList.methodListForBankDepartment(method));
        }
        else if(entityClass.endsWith(BANK_ROLE)){
            entityMap.put((BANK_ROLE)
                    ,methodList.methodListForBankRole(method));
        }
        else if(entityClass.endsWith(CUSTOMER_GROUP)){
            entityMap.put((CUSTOMER_GROUP)
                    ,methodList.methodListForCustomerGroup(method));
        }
        else if(entityClass.endsWith(BANK_GROUP)){
            entityMap.put((BANK_GROUP)
                    ,methodList.methodListForBankGroup(method));
        }
        else if(entityClass.endsWith(PRODUCT)){
            entityMap.put((PRODUCT)
                    ,methodList.methodListForProduct(method));
        }
        else if(entityClass.endsWith(BANKING_SERVICE)){
            entityMap.put((BANKING_SERVICE)
                    ,methodList.methodListForBankingService(method));
        }
        else if(entityClass.endsWith(SERVICE_ATTRIBUTE_DEFINITION)){
            entityMap.put((SERVICE_ATTRIBUTE_DEFINITION)
                    ,methodList.methodListForServiceAttributeDefinition(method));
        }
        else if(entityClass.endsWith(AGREEMENT)){
            entityMap.put((AGREEMENT)
                    ,methodList.methodListForAgreement(method));
        }
        else if(entityClass.endsWith(PERSON)){
            entityMap.put((PERSON)
                    ,methodList.methodListForPerson(method));
        }
        else if(entityClass.endsWith(BANK_USER)){
            entityMap.put((BANK_USER)
                    ,methodList.methodListForBankUser(method));
        }
        else if(entityClass.endsWith(CUSTOMER_USER)){
            entityMap.put((CUSTOMER_USER)
                    ,methodList.methodListForCustomerUser(method));
        }
        else if(entityClass.endsWith(ACCOUNT)){
            entityMap.put((ACCOUNT)
                    ,methodList.methodListForAccount(method));
        }
        else if(entityClass.endsWith(AUTHORISATION_CLASS)){
            entityMap.put((AUTHORISATION_CLASS)
                    ,methodList.methodListForAuthorisationClass(method));
        }
        else if(entityClass.endsWith(BANK_AUTHORISATION_CLASS)){
            entityMap.put((BANK_AUTHORISATION_CLASS)
                    ,methodList.methodListForBankAuthorisationClass(method));
        }
        else if(entityClass.endsWith(BANK_AUTHORISATION_STATIC_RULE)){
            entityMap.put((BANK_AUTHORISATION_STATIC_RULE)
                    ,methodList.methodListForBankAuthorisationStaticRule(method));
        }
        else if(entityClass!= null && entityClass.endsWith(CUSTOMER_AUTHORISATION_STATIC_RULE)){
            entityMap.put((CUSTOMER_AUTHORISATION_STATIC_RULE)
                    ,methodList.methodListForCustomerAuthorisationStaticRule(method));
        }

        else if(entityClass!= null && entityClass.endsWith(DEVICE_ORDER)){
            entityMap.put((DEVICE_ORDER)
                    ,methodList.methodListForDeviceOrder(method));
        }
        // A name matching no branch leaves the map empty, the same result as a null name.
        return entityMap;
    }

    /**
     * Builds a new list on each call holding the 23 entity names, in the same order as the
     * branches of getEntityConfiguration, so a caller may change it without affecting later calls.
     */
    @Override
    public List<String> getValidationEntityList() {
        List<String> entityClassList = new ArrayList<>();
        // Same text as AUTHORISATION_PROFILE, so this entry finds its operations through the
        // equals test in getValidationMethodList.
        entityClassList.add("za.co.sb.channel.domain.AuthorisationProfile");
        entityClassList.add(BUSINESS_CALENDAR);
        entityClassList.add(CURRENCY_GROUP);
        entityClassList.add(CUSTOMER);
        entityClassList.add(CUSTOMER_ROLE);
        entityClassList.add(BANK);
        entityClassList.add(BANK_DEPARTMENT);
        entityClassList.add(BANK_ROLE);
        entityClassList.add(CUSTOMER_GROUP);
        entityClassList.add(BANK_GROUP);
        entityClassList.add(PRODUCT);
        entityClassList.add(BANKING_SERVICE);
        entityClassList.add(SERVICE_ATTRIBUTE_DEFINITION);
        entityClassList.add(AGREEMENT);
        entityClassList.add(PERSON);
        entityClassList.add(BANK_USER);
        entityClassList.add(CUSTOMER_USER);
        entityClassList.add(ACCOUNT);
        entityClassList.add(AUTHORISATION_CLASS);
        entityClassList.add(BANK_AUTHORISATION_CLASS);
        entityClassList.add(BANK_AUTHORISATION_STATIC_RULE);
        entityClassList.add(CUSTOMER_AUTHORISATION_STATIC_RULE);
        entityClassList.add(DEVICE_ORDER);
        return entityClassList;
    }


    /**
     * Compares with equals, so only the exact fully qualified name matches, unlike the suffix test
     * in getEntityConfiguration. An unknown name returns an empty list, and a null name throws
     * NullPointerException because equals is invoked on it. Each call returns a new list; for
     * example BANK yields [create, update, delete].
     */
    @Override
    public List<String> getValidationMethodList(String entityClassname) {
        List<String> methodList = new ArrayList<>();
        if(entityClassname.equals(AUTHORISATION_PROFILE)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(BUSINESS_CALENDAR)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
        }
        else if(entityClassname.equals(CURRENCY_GROUP)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
        }
        else if(entityClassname.equals(CUSTOMER)) {
            // Customer and, further down, BankGroup are the only entities advertised for delete
            // alone.
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(CUSTOMER_ROLE)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
        }
        else if(entityClassname.equals(BANK)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(BANK_DEPARTMENT)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(BANK_ROLE)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
        }
        else if(entityClassname.equals(CUSTOMER_GROUP)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
        }
        else if(entityClassname.equals(BANK_GROUP)) {
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(PRODUCT)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(BANKING_SERVICE)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(SERVICE_ATTRIBUTE_DEFINITION)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(AGREEMENT)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(PERSON)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(BANK_USER)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
        }
        else if(entityClassname.equals(CUSTOMER_USER)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
        }
        else if(entityClassname.equals(ACCOUNT)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(AUTHORISATION_CLASS)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(BANK_AUTHORISATION_CLASS)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
            methodList.add(DELETE);
        }
        else if(entityClassname.equals(BANK_AUTHORISATION_STATIC_RULE)) {
            // Both static-rule entities and DeviceOrder are advertised for create and update but
            // not delete.
            methodList.add(CREATE);
            methodList.add(UPDATE);
        }
        else if(entityClassname.equals(CUSTOMER_AUTHORISATION_STATIC_RULE)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
        }
        else if(entityClassname.equals(DEVICE_ORDER)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);
        }
        return  methodList;
    }
}
