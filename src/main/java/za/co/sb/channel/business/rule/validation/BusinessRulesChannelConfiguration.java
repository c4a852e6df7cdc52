/*
 * Supplies the rule-validation service with three lookups, each keyed by fully qualified entity
 * class names: which entities are validated, which operation names apply to each entity, and the
 * rule data for one entity and one operation. The first two answer from string lists built inside
 * the method. The third delegates to a new BusinessRulesChannelMethodConfiguration, which in turn
 * reads BusinessRulesChannelValidationConfiguration. Each call builds its outer list or map
 * afresh, so no state is kept between calls. Matching is by exact string equality, so an entity
 * must be spelled identically in all three methods.
 */
package za.co.sb.channel.business.rule.validation;

import com.jalremex.tanzanite.entityvalidation.service.RuleValidationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing BusinessRulesConstantsForChannelMethod lets the method bodies use CREATE, UPDATE,
 * DELETE, REPAIR and ACTIVATE without qualification.
 */
public class BusinessRulesChannelConfiguration implements
		BusinessRulesConstantsForChanneltEntity,
		BusinessRulesConstantsForChannelMethod, RuleValidationService {

	/**
	 * Returns a new list of 20 entity class names on each call. Every name here also has a branch
	 * in getValidationMethodList and getEntityConfiguration, so adding an entity means adding the
	 * same string in all three places.
	 */
	@Override
	public List<String> getValidationEntityList() {
		List<String> entityClassList = new ArrayList<String>();
		entityClassList
				.add("za.co.sb.channel.domain.Agreement");
		entityClassList
				.add("za.co.sb.channel.domain.AuthorisationProfile");
		entityClassList
				.add("za.co.sb.channel.domain.PasswordCredentialStatus");
		entityClassList
				.add("za.co.sb.channel.domain.VascoGo3TokenCredentialStatus");
		entityClassList.add("za.co.sb.channel.domain.Customer");
		entityClassList.add("za.co.sb.channel.domain.CustomerUser");
		entityClassList.add("za.co.sb.channel.domain.BankUser");
		entityClassList.add("za.co.sb.channel.domain.BankDepartment");
		entityClassList
				.add("za.co.sb.channel.domain.BankAuthorisationStaticRule");
		entityClassList
				.add("za.co.sb.channel.domain.CustomerAuthorisationStaticRule");
		entityClassList.add("za.co.sb.channel.domain.CustomerGroup");
		entityClassList.add("za.co.sb.channel.domain.BankRole");
		entityClassList.add("za.co.sb.channel.domain.CustomerRole");
		entityClassList.add("za.co.sb.channel.domain.Account");
		entityClassList.add("za.co.sb.channel.domain.AuthorisationClass");
		entityClassList.add("za.co.sb.channel.domain.BankAuthorisationClass");
		entityClassList.add("za.co.sb.channel.domain.Bank");
		entityClassList.add("za.co.sb.channel.domain.DeviceOrder");
		entityClassList.add("za.co.sb.channel.domain.Person");
        entityClassList.add("za.co.sb.channel.domain.NoticeInstructions");
		return entityClassList;
	}

	/**
	 * Returns the operation names validated for an entity by comparing entityClassName against
	 * each branch in turn. An unmatched name falls through every branch and yields an empty list.
	 * entityClassName must not be null, because the first test calls equals on it and would throw
	 * NullPointerException; only the last branch compares the other way round.
	 */
	@Override
	public List<String> getValidationMethodList(String entityClassName) {

		Map<String, Object> methodListMap = new HashMap<String, Object>();
		List<String> methodListConfig = new ArrayList<String>();

		// Agreement is the only entity given ACTIVATE. Its list comes back as create, update,
		// delete, repair, activate in that order.
		if (entityClassName
				.equals("za.co.sb.channel.domain.Agreement")) {


			// method for Rule Validation look up.
            methodListConfig.add(CREATE);
            methodListConfig.add(UPDATE);
            methodListConfig.add(DELETE);
			methodListConfig.add(REPAIR);
			methodListConfig.add(ACTIVATE);
			methodListMap
					.put("za.co.sb.channel.domain.Agreement",
							methodListConfig);
		} else if (entityClassName
				.equals("za.co.sb.channel.domain.AuthorisationProfile")) {
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);
			methodListConfig.add(DELETE);
			methodListConfig.add(REPAIR);

			methodListMap
					.put("za.co.sb.channel.domain.AuthorisationProfile",
							methodListConfig);
		} else if (entityClassName
				.equals("za.co.sb.channel.domain.PasswordCredentialStatus")) {
			// Both credential-status entities accept only update.
			methodListConfig.add(UPDATE);
			methodListMap
					.put("za.co.sb.channel.domain.PasswordCredentialStatus",
							methodListConfig);
		} else if (entityClassName
				.equals("za.co.sb.channel.domain.VascoGo3TokenCredentialStatus")) {
			methodListConfig.add(UPDATE);
			methodListMap
					.put("za.co.sb.channel.domain.VascoGo3TokenCredentialStatus",
							methodListConfig);
		} else if (entityClassName.equals("za.co.sb.channel.domain.Customer")) {
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);

			methodListConfig.add(DELETE);
			methodListConfig.add(REPAIR);
			methodListMap
					.put("za.co.sb.channel.domain.Customer", methodListConfig);
		} else if (entityClassName
				.equals("za.co.sb.channel.domain.CustomerUser")) {
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);

			methodListConfig.add(DELETE);
			methodListConfig.add(REPAIR);
			methodListMap.put("za.co.sb.channel.domain.CustomerUser",
					methodListConfig);
		} else if (entityClassName.equals("za.co.sb.channel.domain.BankUser")) {
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);

			methodListConfig.add(DELETE);
			methodListConfig.add(REPAIR);
			methodListMap
					.put("za.co.sb.channel.domain.BankUser", methodListConfig);
		} else if (entityClassName
				.equals("za.co.sb.channel.domain.BankDepartment")) {
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);

			methodListConfig.add(DELETE);
			methodListConfig.add(REPAIR);
			methodListMap.put("za.co.sb.channel.domain.BankDepartment",
					methodListConfig);
		} else if (entityClassName
				.equals("za.co.sb.channel.domain.BankAuthorisationStaticRule")) {
			// The two static-rule entities get update and delete but no create or repair.
			methodListConfig.add(UPDATE);

			methodListConfig.add(DELETE);
			methodListMap.put(
					"za.co.sb.channel.domain.BankAuthorisationStaticRule",
					methodListConfig);
		} else if (entityClassName
				.equals("za.co.sb.channel.domain.CustomerAuthorisationStaticRule")) {
			methodListConfig.add(UPDATE);

			methodListConfig.add(DELETE);
			methodListMap.put(
					"za.co.sb.channel.domain.CustomerAuthorisationStaticRule",
					methodListConfig);
		} else if (entityClassName
				.equals("za.co.sb.channel.domain.CustomerGroup")) {
			// CustomerGroup gets create, update and repair, with no delete.
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);
			methodListConfig.add(REPAIR);
			methodListMap.put("za.co.sb.channel.domain.CustomerGroup",
					methodListConfig);
		} else if (entityClassName.equals("za.co.sb.channel.domain.BankRole")) {
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);
			methodListConfig.add(DELETE);
			methodListConfig.add(REPAIR);
			methodListMap.put("za.co.sb.channel.domain.BankRole",
					methodListConfig);
		} else if (entityClassName
				.equals("za.co.sb.channel.domain.CustomerRole")) {
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);
			methodListConfig.add(DELETE);
			methodListConfig.add(REPAIR);
			methodListMap.put("za.co.sb.channel.domain.CustomerRole",
					methodListConfig);
		} else if (entityClassName.equals("za.co.sb.channel.domain.Account")) {
			// Account adds REPAIR before DELETE, unlike the other four-operation entities; the
			// returned list keeps the order of the add calls.
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);
			methodListConfig.add(REPAIR);
			methodListConfig.add(DELETE);
			methodListMap.put("za.co.sb.channel.domain.Account",
					methodListConfig);
		} else if (entityClassName
				.equals("za.co.sb.channel.domain.AuthorisationClass")) {
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);
			methodListConfig.add(DELETE);
			methodListConfig.add(REPAIR);
			methodListMap.put("za.co.sb.channel.domain.AuthorisationClass",
					methodListConfig);
		} else if (entityClassName
				.equals("za.co.sb.channel.domain.BankAuthorisationClass")) {
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);
			methodListConfig.add(DELETE);
			methodListConfig.add(REPAIR);
			methodListMap.put("za.co.sb.channel.domain.BankAuthorisationClass",
					methodListConfig);
		} else if (entityClassName.equals("za.co.sb.channel.domain.Bank")) {
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);
			methodListConfig.add(DELETE);
			methodListConfig.add(REPAIR);
			methodListMap.put("za.co.sb.channel.domain.Bank", methodListConfig);
		} else if (entityClassName
				.equals("za.co.sb.channel.domain.DeviceOrder")) {
			// DeviceOrder, like NoticeInstructions further down, allows only create and update.
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);
			methodListMap.put("za.co.sb.channel.domain.DeviceOrder",
					methodListConfig);
		} else if (entityClassName.equals("za.co.sb.channel.domain.Person")) {
			// Person gets create, update and delete, with no repair.
			methodListConfig.add(CREATE);
			methodListConfig.add(UPDATE);
			methodListConfig.add(DELETE);
			methodListMap.put("za.co.sb.channel.domain.Person",
					methodListConfig);
		} else if ("za.co.sb.channel.domain.NoticeInstructions".equals(entityClassName)) {
            methodListConfig.add(CREATE);
            methodListConfig.add(UPDATE);
        }
		// For example, "za.co.sb.channel.domain.Bank" gives [create, update, delete, repair], and
		// a name with no branch gives [].
		return methodListConfig;
	}

	/**
	 * Builds the rule configuration for one entity and one operation, in the shape {entityClass:
	 * [{method: validationList}]}. For example, ("za.co.sb.channel.domain.Bank", "create") gives a
	 * one-entry map whose value is a one-element list holding {"create":
	 * validationListForBank("create")}. The method argument is passed through without being
	 * checked against getValidationMethodList, and an unmatched entity class returns an empty map.
	 */
	@Override
	public Map<String, Object> getEntityConfiguration(String entityClass,
			String method) {
		Map<String, Object> entityMap = new HashMap<String, Object>();
		// The helper is created per call, and so is the
		// BusinessRulesChannelValidationConfiguration its field initializer creates, so no state
		// carries over between calls.
		BusinessRulesChannelMethodConfiguration methodListConfig = new BusinessRulesChannelMethodConfiguration();

		// This null check covers only this comparison. A null entityClass skips this branch and
		// then reaches entityClass.equals in the next test, which throws NullPointerException, so
		// callers need a non-null name.
		if (entityClass != null
				&& entityClass
						.equals("za.co.sb.channel.domain.Agreement")) {

			entityMap
					.put("za.co.sb.channel.domain.Agreement", methodListConfig
							.methodListForAgreement(method));
		} else if (entityClass
				.equals("za.co.sb.channel.domain.AuthorisationProfile")) {
			// The helper methods keep their own spelling, such as
			// methodListForAuthrisationRuleprofile and methodListForPassworCredentialStatus;
			// renaming either side means updating the matching call here.
			entityMap
					.put("za.co.sb.channel.domain.AuthorisationProfile",
							methodListConfig
									.methodListForAuthrisationRuleprofile(method));
		} else if (entityClass
				.equals("za.co.sb.channel.domain.PasswordCredentialStatus")) {
			entityMap
					.put("za.co.sb.channel.domain.PasswordCredentialStatus",
							methodListConfig
									.methodListForPassworCredentialStatus(method));
		} else if (entityClass
				.equals("za.co.sb.channel.domain.VascoGo3TokenCredentialStatus")) {
			entityMap
					.put("za.co.sb.channel.domain.VascoGo3TokenCredentialStatus",
							methodListConfig
									.methodListForVascoGo3TokenCredentialStatus(method));
		} else if (entityClass.equals("za.co.sb.channel.domain.Customer")) {
			entityMap.put("za.co.sb.channel.domain.Customer", methodListConfig
					.methodListForCustomer(method));
		} else if (entityClass.equals("za.co.sb.channel.domain.CustomerUser")) {
			entityMap.put("za.co.sb.channel.domain.CustomerUser",
					methodListConfig.methodListForCustomerUser(method));
		} else if (entityClass.equals("za.co.sb.channel.domain.BankUser")) {
			entityMap.put("za.co.sb.channel.domain.BankUser", methodListConfig
					.methodListForBankUser(method));
		} else if (entityClass.equals("za.co.sb.channel.domain.BankDepartment")) {
			entityMap.put("za.co.sb.channel.domain.BankDepartment",
					methodListConfig.methodListForBankDepartment(method));
		} else if (entityClass
				.equals("za.co.sb.channel.domain.BankAuthorisationStaticRule")) {
			entityMap
					.put("za.co.sb.channel.domain.BankAuthorisationStaticRule",
							methodListConfig
									.methodListForBankAuthorisationStaticRule(method));
		} else if (entityClass
				.equals("za.co.sb.channel.domain.CustomerAuthorisationStaticRule")) {
			entityMap
					.put("za.co.sb.channel.domain.CustomerAuthorisationStaticRule",
							methodListConfig
									.methodListForCustomerAuthorisationStaticRule(method));
		} else if (entityClass.equals("za.co.sb.channel.domain.CustomerGroup")) {
			entityMap.put("za.co.sb.channel.domain.CustomerGroup",
					methodListConfig.methodListForCustomerGroup(method));
		} else if (entityClass.equals("za.co.sb.channel.domain.BankRole")) {
			entityMap.put("za.co.sb.channel.domain.BankRole", methodListConfig
					.methodListForBankRole(method));
		} else if (entityClass.equals("za.co.sb.channel.domain.CustomerRole")) {
			entityMap.put("za.co.sb.channel.domain.CustomerRole",
					methodListConfig.methodListForCustomerRole(method));
		} else if (entityClass.equals("za.co.sb.channel.domain.Account")) {
			entityMap.put("za.co.sb.channel.domain.Account", methodListConfig
					.methodListForAccount(method));
		} else if (entityClass
				.equals("za.co.sb.channel.domain.AuthorisationClass")) {
			entityMap.put("za.co.sb.channel.domain.AuthorisationClass",
					methodListConfig.methodListForAuthorisationClass(method));
		} else if (entityClass
				.equals("za.co.sb.channel.domain.BankAuthorisationClass")) {
			entityMap.put("za.co.sb.channel.domain.BankAuthorisationClass",
					methodListConfig
							.methodListForBankAuthorisationClass(method));
		} else if (entityClass.equals("za.co.sb.channel.domain.Bank")) {
			entityMap.put("za.co.sb.channel.domain.Bank", methodListConfig
					.methodListForBank(method));
		} else if (entityClass.equals("za.co.sb.channel.domain.DeviceOrder")) {
			entityMap.put("za.co.sb.channel.domain.DeviceOrder",
					methodListConfig.methodListForDeviceOrder(method));
		} else if (entityClass != null
				&& entityClass.equals("za.co.sb.channel.domain.Person")) {
			entityMap.put("za.co.sb.channel.domain.Person", methodListConfig
					.methodListForPerson(method));
		}  else if ("za.co.sb.channel.domain.NoticeInstructions".equals(entityClass)) {
            // The entity key ends in NoticeInstructions, while the helper method it calls is
            // methodListForNoticeInstruction, without the final s.
            entityMap.put("za.co.sb.channel.domain.NoticeInstructions", methodListConfig
                    .methodListForNoticeInstruction(method));
        }

		// The map holds at most one entry, keyed by the matched entity class name.
		return entityMap;
	}

}
