/*
 * Assembles, for one domain entity and one persistence operation at a time, the
 * database-constraint checks to run before that operation. Each public method takes an operation
 * name, matches it exactly against "create", "update" or "delete", and fills a HashMap whose keys
 * name a check and whose values come from check methods inherited from the superclass, which are
 * called while the map is built. Create and update mostly add a uniqueness check under a single
 * key, and delete adds reference checks for entities that may still point at the one being
 * removed. Some entities cover only some operations. Every method returns a new list holding that
 * map as its sole element, so callers get a one-element list even when the map is empty.
 */
package za.co.sb.channel.dbconstraints.validation.channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets every check method from the validator configuration superclass and also implements three
 * constants interfaces, though the methods below write entity class names, operation names and map
 * keys as string literals.
 */
public class DBConstraintsChannelValidationConfiguration extends DBConstraintsChannelValidatorConfiguration implements
		DBConstraintsConstantsForChannelValidation, DBConstraintsConstantsForChannelMethod, DBConstraintsConstantsForChannelEntity {

	/**
	 * Calls equals on the argument, so a null operation throws NullPointerException. The match is
	 * case-sensitive, so "Create" or "DELETE" reaches no branch and returns a list holding an
	 * empty map.
	 */
	public List<Object> validationListForAuthorisationProfile(String method) {
		// Keys are unique, so putting an existing key again replaces the earlier value. HashMap
		// iteration order does not follow insertion order, so the order of the puts only sets the
		// order in which the check methods run.
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		//Start : Unique Validation
		if (method.equals("create") ) {
			// Create and update store different inherited checks under the same key, so the map
			// holds at most one uniqueness entry for this entity.
			validationsMap.put("checkUniqueConstraint_AuthorisationProfile",checkUniqueConstraintAuthorisationProfilecreate());
		}else if (method.equals("update")) {
			validationsMap.put("checkUniqueConstraint_AuthorisationProfile",checkUniqueConstraintAuthorisationProfileupdate());
		}//End :Unique Validation
		 else if (method.equals("delete")) {
			//Start : Reference Validation
				validationsMap.put("checkReferenceConstraint_PaymentType_Dependency",checkReferenceConstraintPaymentTypeDependencydelete("za.co.sb.channel.domain.AuthorisationProfile"));
				// Both delete-time checks receive the fully qualified class name of the entity
				// being deleted. The same PaymentType and TransferType checks are also called from
				// the Customer, Agreement and BankGroup methods, each with its own class name as
				// the only difference between the calls.
				validationsMap.put("checkReferenceConstraint_TransferType_Dependency",checkReferenceConstraintTransferTypeDependencydelete("za.co.sb.channel.domain.AuthorisationProfile"));
			}
		//End : Reference Validation
		List<Object> validationList = new ArrayList<Object>();
		// Even when no branch matched, the empty map is still added, so the returned list always
		// has exactly one element.
		validationList.add(validationsMap);
		// A fresh list and map are built on every call, so changing the result affects no later
		// call.
		return validationList;

	}
	/**
	 * Has no delete branch, so a delete request returns a list holding an empty map and no
	 * reference check runs for this entity.
	 */
	public List<Object> validationListForBusinessCalendar(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		//Start : Unique Validation
		if (method.equals("create") ) {
			// Passes no class-name argument; the entity this check covers follows only from which
			// inherited method is called.
			validationsMap.put("checkUniqueConstraint_BusinessCalendar",checkUniqueConstraintBusinessCalendarcreate());
		}
		else if (method.equals("update")) {
			validationsMap.put("checkUniqueConstraint_BusinessCalendar",checkUniqueConstraintBusinessCalendarupdate());
		}
        		 
		//End :Unique Validation

		List<Object> validationList = new ArrayList<Object>();
		// Wraps the map in the same one-element list shape as the other methods, so callers can
		// handle every entity the same way.
		validationList.add(validationsMap);
		return validationList;

	}

	/**
	 * Handles uniqueness only. Deletion is not covered here, although the BankGroup delete branch
	 * does call a CurrencyGroup dependency check.
	 */
	public List<Object> validationListForCurrencyGroup(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		//Start : Unique Validation
		if (method.equals("create") ) {
			// The create variant is used for a new record and the update variant for an existing
			// one, both under the same key.
			validationsMap.put("checkUniqueConstraint_CurrencyGroup",checkUniqueConstraintCurrencyGroupcreate());
		}else if (method.equals("update")) {
			validationsMap.put("checkUniqueConstraint_CurrencyGroup",checkUniqueConstraintCurrencyGroupupdate());
		}
		// End : Unique Validation 
	
		List<Object> validationList = new ArrayList<Object>();
		// Any operation other than create or update leaves the map empty before it is wrapped.
		validationList.add(validationsMap);
		return validationList;

	}
	
	/**
	 * Opposite of the uniqueness-only entities: only delete adds entries, so create and update
	 * return a list holding an empty map.
	 */
	public List<Object> validationListForCustomer(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		// With no else branch, an unrecognised operation such as "update" skips the whole block
		// and the result stays empty.
		if (method.equals("delete")) {
			//Start : Reference Validation
			validationsMap.put("checkReferenceConstraint_Account_Dependency",checkReferenceConstraintAccountDependencydelete("za.co.sb.channel.domain.Customer"));
			// Each check receives the Customer class name. The Account, Agreement, CounterParty
			// and CustomerRole checks here are the same inherited methods that the BankGroup
			// method calls with its own class name.
			validationsMap.put("checkReferenceConstraint_Agreement_Dependency",checkReferenceConstraintAgreementDependencydelete("za.co.sb.channel.domain.Customer"));
			// The AuthorisationClass and AuthorisationProfile checks take no argument, unlike
			// their neighbours in this branch.
			validationsMap.put("checkReferenceConstraint_AuthorisationClass_Dependency",checkReferenceConstraintAuthorisationClassDependencydelete());
			validationsMap.put("checkReferenceConstraint_AuthorisationProfile_Dependency",checkReferenceConstraintAuthorisationProfileDependencydelete());
			validationsMap.put("checkReferenceConstraint_CounterParty_Dependency",checkReferenceConstraintCounterPartyDependencydelete("za.co.sb.channel.domain.Customer"));
			validationsMap.put("checkReferenceConstraint_PaymentType_Dependency",checkReferenceConstraintPaymentTypeDependencydelete("za.co.sb.channel.domain.Customer"));
			validationsMap.put("checkReferenceConstraint_TransferType_Dependency",checkReferenceConstraintTransferTypeDependencydelete("za.co.sb.channel.domain.Customer"));
			validationsMap.put("checkReferenceConstraint_CustomerRole_Dependency",checkReferenceConstraintCustomerRoleDependencydelete("za.co.sb.channel.domain.Customer"));
			validationsMap.put("checkReferenceConstraint_CustomerUser_Dependency",checkReferenceConstraintCustomerUserDependencydelete("za.co.sb.channel.domain.Customer"));
			validationsMap.put("checkReferenceConstraint_Interchange_Dependency",checkReferenceConstraintInterchangeDependencydelete("za.co.sb.channel.domain.Customer"));
			// The Billers check is also called from the Agreement delete branch with the Agreement
			// class name.
			validationsMap.put("checkReferenceConstraint_Billers_Dependency",checkReferenceConstraintBillersDependencydelete("za.co.sb.channel.domain.Customer"));
			
		}
		//End : Reference Validation
		List<Object> validationList = new ArrayList<Object>();
		// Reached on every path, including after all the delete-time puts have run their checks.
		validationList.add(validationsMap);
		return validationList;

	}
	
	public List<Object> validationListForCustomerRole(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		//Start : Unique Validation
		if (method.equals("create") ) {
			validationsMap.put("checkUniqueConstraint_CustomerRole",checkUniqueConstraintCustomerRolecreate());
		}else if (method.equals("update")) {
			validationsMap.put("checkUniqueConstraint_CustomerRole",checkUniqueConstraintCustomerRoleupdate());
		}
		//End : Unique Validation
		List<Object> validationList = new ArrayList<Object>();
		validationList.add(validationsMap);
		return validationList;

	}

	/**
	 * Uniqueness on create and update, and three reference checks on delete, each receiving the
	 * Bank class name.
	 */
	public List<Object> validationListForBank(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		//Start : Unique Validation
		if (method.equals("create") ) {
			// Despite the end-of-section comment placed between them, the create, update and
			// delete tests form one if/else-if chain, so exactly one branch or none runs.
			validationsMap.put("checkUniqueConstraint_Bank",checkUniqueConstraintBankcreate());
		}else if (method.equals("update")) {
			validationsMap.put("checkUniqueConstraint_Bank",checkUniqueConstraintBankupdate());
		}
		//End : Unique Validation
		 else if (method.equals("delete")) {
			//Start : Reference Validation	
				validationsMap.put("checkReferenceConstraint_Product_Dependency",checkReferenceConstraintProductDependencydelete("za.co.sb.channel.domain.Bank"));
				// The Product check receives the Bank class name here and the BankGroup or
				// BankingService class name elsewhere; the CustomerGroup and BankDepartment checks
				// are likewise shared with the BankGroup method.
				validationsMap.put("checkReferenceConstraint_CustomerGroup_Dependency",checkReferenceConstraintCustomerGroupDependencydelete("za.co.sb.channel.domain.Bank"));
				validationsMap.put("checkReferenceConstraint_BankDepartment_Dependency",checkReferenceConstraintBankDepartmentDependencydelete("za.co.sb.channel.domain.Bank"));

			}
			//End : Reference Validation
			List<Object> validationList = new ArrayList<Object>();
			// The delete branch adds entries only when the operation is exactly "delete";
			// otherwise the map holds at most the uniqueness entry.
			validationList.add(validationsMap);
			return validationList;


	}

	/**
	 * Unlike most uniqueness checks in this class, both BankDepartment variants take the entity
	 * class name as an argument.
	 */
	public List<Object> validationListForBankDepartment(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		//Start : Unique Validation
		if (method.equals("create") ) {
			// Example: "create" calls the create variant with
			// "za.co.sb.channel.domain.BankDepartment" and stores the result under
			// "checkUniqueConstraint_BankDepartment".
			validationsMap.put("checkUniqueConstraint_BankDepartment",checkUniqueConstraintBankDepartmentcreate("za.co.sb.channel.domain.BankDepartment"));
		}else if (method.equals("update")) {
			validationsMap.put("checkUniqueConstraint_BankDepartment",checkUniqueConstraintBankDepartmentupdate("za.co.sb.channel.domain.BankDepartment"));
		}
		// End : Unique Validation 
		else if (method.equals("delete")) {
		//Start : Reference Validation	
		validationsMap.put("checkReferenceConstraint_BankingRelationship_Dependency",checkReferenceConstraintBankingRelationshipDependencydelete());
		// The BankingRelationship and AuthorisableStaticRule checks in this branch take no
		// argument, while the BankUser and BankRole checks receive the BankDepartment class name.
		validationsMap.put("checkReferenceConstraint_BankUser_Dependency",checkReferenceConstraintBankUserDependencydelete("za.co.sb.channel.domain.BankDepartment"));
		validationsMap.put("checkReferenceConstraint_BankRole_Dependency",checkReferenceConstraintBankRoleDependencydelete("za.co.sb.channel.domain.BankDepartment"));
		validationsMap.put("checkReferenceConstraint_AuthorisableStaticRule_Dependency",checkReferenceConstraintAuthorisableStaticRuleDependencydelete());

	}
	
		//End : Reference Validation
		
		List<Object> validationList = new ArrayList<Object>();
		// The delete entries join the map under distinct keys, so none of the four reference
		// results overwrites another.
		validationList.add(validationsMap);
		return validationList;

	}

	public List<Object> validationListForBankRole(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		//Start : Unique Validation
		if (method.equals("create") ) {
			validationsMap.put("checkUniqueConstraint_BankRole",checkUniqueConstraintBankRolecreate());
		}else if (method.equals("update")) {
			validationsMap.put("checkUniqueConstraint_BankRole",checkUniqueConstraintBankRoleupdate());
		}
		//End : Unique Validation
		List<Object> validationList = new ArrayList<Object>();
		validationList.add(validationsMap);
		return validationList;

	}
	
	/**
	 * Calls the same two inherited BankDepartment uniqueness methods and uses the same map key as
	 * the BankDepartment method, passing the CustomerGroup class name instead. Only that argument
	 * separates this result from the BankDepartment one, so the key alone cannot tell the two
	 * apart.
	 */
	public List<Object> validationListForCustomerGroup(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		//Start : Unique Validation
		if (method.equals("create") ) {
			// For "create" the map becomes {"checkUniqueConstraint_BankDepartment" -> result of
			// the create variant called with the CustomerGroup class name}.
			validationsMap.put("checkUniqueConstraint_BankDepartment",checkUniqueConstraintBankDepartmentcreate("za.co.sb.channel.domain.CustomerGroup"));
		}else if (method.equals("update")) {
			validationsMap.put("checkUniqueConstraint_BankDepartment",checkUniqueConstraintBankDepartmentupdate("za.co.sb.channel.domain.CustomerGroup"));
		}
		
		// End : Unique Validation 
		
		List<Object> validationList = new ArrayList<Object>();
		// Delete is not handled, so deleting a CustomerGroup returns a list holding an empty map.
		validationList.add(validationsMap);
		return validationList;

	}
	
	/**
	 * Only delete adds entries, and it adds far more reference checks than any other entity here.
	 * Each put calls its check at once, so a delete request runs every one of them even if an
	 * earlier one has already found a dependency.
	 */
	public List<Object> validationListForBankGroup(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		 if (method.equals("delete")) {
			//Start : Reference Validation

		    validationsMap.put("checkReferenceConstraint_AuditRecord_Dependency",checkReferenceConstraintAuditRecordDependencydelete());
		    // Checks that take an argument receive the BankGroup class name; those with no
		    // argument are called the same way they are everywhere else in this class.
		    validationsMap.put("checkReferenceConstraint_AuditEvent_Dependency",checkReferenceConstraintAuditEventDependencydelete());
			validationsMap.put("checkReferenceConstraint_CustomerGroup_Dependency",checkReferenceConstraintCustomerGroupDependencydelete("za.co.sb.channel.domain.BankGroup"));
			validationsMap.put("checkReferenceConstraint_CustomerUser_Dependency",checkReferenceConstraintCustomerUserDependencydelete("za.co.sb.channel.domain.BankGroup"));
			validationsMap.put("checkReferenceConstraint_StatementInterchange_Dependency",checkReferenceConstraintStatementInterchangeDependencydelete());
			validationsMap.put("checkReferenceConstraint_NotificationRetry_Dependency",checkReferenceConstraintNotificationRetryDependencydelete());
			validationsMap.put("checkReferenceConstraint_PaymentNotificationRetry_Dependency",checkReferenceConstraintPaymentNotificationRetryDependencydelete());
			validationsMap.put("checkReferenceConstraint_CustomerDapEntity_Dependency",checkReferenceConstraintCustomerDapEntityDependencydelete());
		    validationsMap.put("checkReferenceConstraint_ProductAttributeValue_Dependency",checkReferenceConstraintProductAttributeValueDependencydelete("za.co.sb.channel.domain.BankGroup"));
		    // The Product check is also reached from the Bank and BankingService methods, each
		    // passing its own class name.
		    validationsMap.put("checkReferenceConstraint_Product_Dependency",checkReferenceConstraintProductDependencydelete("za.co.sb.channel.domain.BankGroup"));
			validationsMap.put("checkReferenceConstraint_ServiceAttributeValue_Dependency",checkReferenceConstraintServiceAttributeValueDependencydelete("za.co.sb.channel.domain.BankGroup"));
			validationsMap.put("checkReferenceConstraint_ServiceAttributeDefinition_Dependency",checkReferenceConstraintServiceAttributeDefinitionDependencydelete());
			validationsMap.put("checkReferenceConstraint_BankingService_Dependency",checkReferenceConstraintBankingServiceDependencydelete());
			validationsMap.put("checkReferenceConstraint_AccountAttributeValue_Dependency",checkReferenceConstraintAccountAttributeValueDependencydelete());
			validationsMap.put("checkReferenceConstraint_AccountAttributeDefinition_Dependency",checkReferenceConstraintAccountAttributeDefinitionDependencydelete());
			validationsMap.put("checkReferenceConstraint_Account_Dependency",checkReferenceConstraintAccountDependencydelete("za.co.sb.channel.domain.BankGroup"));
			validationsMap.put("checkReferenceConstraint_SystemAuditRecord_Dependency",checkReferenceConstraintSystemAuditRecordDependencydelete());
			validationsMap.put("checkReferenceConstraint_CustomerLimit_Dependency",checkReferenceConstraintCustomerLimitDependencydelete());
			// Every key in this branch names a different dependent entity, so no entry replaces
			// another.
			validationsMap.put("checkReferenceConstraint_CurrencyGroup_Dependency",checkReferenceConstraintCurrencyGroupDependencydelete());
			validationsMap.put("checkReferenceConstraint_CustomerAttributeDefinition_Dependency",checkReferenceConstraintCustomerAttributeDefinitionDependencydelete());
			validationsMap.put("checkReferenceConstraint_AgreementBankingService_Dependency",checkReferenceConstraintAgreementBankingServiceDependencydelete());
			validationsMap.put("checkReferenceConstraint_Agreement_Dependency",checkReferenceConstraintAgreementDependencydelete("za.co.sb.channel.domain.BankGroup"));
			validationsMap.put("checkReferenceConstraint_EndorsementEvent_Dependency",checkReferenceConstraintEndorsementEventDependencydelete());
		    validationsMap.put("checkReferenceConstraint_TransactionTemplate_Dependency",checkReferenceConstraintTransactionTemplateDependencydelete());
		    validationsMap.put("checkReferenceConstraint_InstructionTemplate_Dependency",checkReferenceConstraintInstructionTemplateDependencydelete("za.co.sb.channel.domain.BankGroup"));
			validationsMap.put("checkReferenceConstraint_History_Dependency",checkReferenceConstraintHistoryDependencydelete());
			validationsMap.put("checkReferenceConstraint_Transaction_Dependency",checkReferenceConstraintTransactionDependencydelete());
			// The Instruction and InstructionTemplate checks take the class name, while
			// Transaction and TransactionTemplate take none.
			validationsMap.put("checkReferenceConstraint_Instruction_Dependency",checkReferenceConstraintInstructionDependencydelete("za.co.sb.channel.domain.BankGroup"));
			validationsMap.put("checkReferenceConstraint_CustomerFunction_Dependency",checkReferenceConstraintCustomerFunctionDependencydelete());
			validationsMap.put("checkReferenceConstraint_BankDapEntity_Dependency",checkReferenceConstraintBankDapEntityDependencydelete());
			validationsMap.put("checkReferenceConstraint_BankFunction_Dependency",checkReferenceConstraintBankFunctionDependencydelete());
			 validationsMap.put("checkReferenceConstraint_EndorsementEventData_Dependency",checkReferenceConstraintEndorsementEventDataDependencydelete());
			 validationsMap.put("checkReferenceConstraint_EndorsementEventDetails_Dependency",checkReferenceConstraintEndorsementEventDetailsDependencydelete());
			 validationsMap.put("checkReferenceConstraint_CustomerRole_Dependency",checkReferenceConstraintCustomerRoleDependencydelete("za.co.sb.channel.domain.BankGroup"));
			 // The Customer dependency check takes no argument, unlike the CustomerRole and
			 // CustomerUser checks around it.
			 validationsMap.put("checkReferenceConstraint_Customer_Dependency",checkReferenceConstraintCustomerDependencydelete());
			 validationsMap.put("checkReferenceConstraint_BankRole_Dependency",checkReferenceConstraintBankRoleDependencydelete("za.co.sb.channel.domain.BankGroup"));
			 validationsMap.put("checkReferenceConstraint_Person_Dependency",checkReferenceConstraintPersonDependencydelete());
		     validationsMap.put("checkReferenceConstraint_BankDepartment_Dependency",checkReferenceConstraintBankDepartmentDependencydelete("za.co.sb.channel.domain.BankGroup"));
			 // The Bank dependency check takes no argument, while BankDepartment and BankRole
			 // receive the BankGroup class name.
			 validationsMap.put("checkReferenceConstraint_Bank_Dependency",checkReferenceConstraintBankDependencydelete());
			 validationsMap.put("checkReferenceConstraint_InstructionGroup_Dependency",checkReferenceConstraintInstructionGroupDependencydelete());
			 validationsMap.put("checkReferenceConstraint_Interchange_Dependency",checkReferenceConstraintInterchangeDependencydelete("za.co.sb.channel.domain.BankGroup"));
			 validationsMap.put("checkReferenceConstraint_SubmissionMessage_Dependency",checkReferenceConstraintSubmissionMessageDependencydelete());
			 validationsMap.put("checkReferenceConstraint_CounterParty_Dependency",checkReferenceConstraintCounterPartyDependencydelete("za.co.sb.channel.domain.BankGroup"));
			 validationsMap.put("checkReferenceConstraint_PaymentType_Dependency",checkReferenceConstraintPaymentTypeDependencydelete("za.co.sb.channel.domain.BankGroup"));
			 validationsMap.put("checkReferenceConstraint_TransferType_Dependency",checkReferenceConstraintTransferTypeDependencydelete("za.co.sb.channel.domain.BankGroup"));
			 validationsMap.put("checkReferenceConstraint_AgreementAttributeValue_Dependency",checkReferenceConstraintAgreementAttributeValueDependencydelete("za.co.sb.channel.domain.BankGroup"));
			 // The last put; when it returns, the whole delete map for BankGroup is built.
			 validationsMap.put("checkReferenceConstraint_CustomerAttributeValue_Dependency",checkReferenceConstraintCustomerAttributeValueDependencydelete());
			 
			}
		
		//End : Reference Validation
		
		List<Object> validationList = new ArrayList<Object>();
		// For create or update the branch is skipped and the returned list holds an empty map.
		validationList.add(validationsMap);
		return validationList;

	}
	
	/**
	 * Uniqueness on create and update; on delete, one Agreement dependency check with the Product
	 * class name.
	 */
	public List<Object> validationListForProduct(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		//Start : Unique Validation
		if (method.equals("create") ) {
			// The create and update variants share one key, so at most one uniqueness entry is
			// stored.
			validationsMap.put("checkUniqueConstraint_Product",checkUniqueConstraintProductcreate());
		}else if (method.equals("update")) {
			validationsMap.put("checkUniqueConstraint_Product",checkUniqueConstraintProductupdate());
		}
		
		//End : Unique Validation
		
		 else if (method.equals("delete")) {
		 
		//Start : Reference Validation
			validationsMap.put("checkReferenceConstraint_Agreement_Dependency",checkReferenceConstraintAgreementDependencydelete("za.co.sb.channel.domain.Product"));
		}
		
		//End : Reference Validation
		
		List<Object> validationList = new ArrayList<Object>();
		// Returns the usual one-element list; a null operation would already have thrown at the
		// first equals call.
		validationList.add(validationsMap);
		return validationList;

	}
	
/**
 * The delete branch sits after the end-of-section comment but still belongs to the same if/else-if
 * chain, so "delete" never also adds a uniqueness check.
 */
public List<Object> validationListForBankingService(String method) {
	Map<String, Object> validationsMap = new HashMap<String, Object>();
	//Start : Unique Validation
	
	if (method.equals("create") ) {
		validationsMap.put("checkUniqueConstraint_BankingService",checkUniqueConstraintBankingServicecreate());
	}else if (method.equals("update")) {
		validationsMap.put("checkUniqueConstraint_BankingService",checkUniqueConstraintBankingServiceupdate());
	}
	 //End : Unique Validation

	//Start : Reference Validation
	else if (method.equals("delete")) {
		 
		// Only dependent Product records are checked when a BankingService is deleted, with the
		// BankingService class name as argument.
		validationsMap.put("checkReferenceConstraint_Product_Dependency",checkReferenceConstraintProductDependencydelete("za.co.sb.channel.domain.BankingService"));
	}
	//End : Reference Validation
	
	List<Object> validationList = new ArrayList<Object>();
	validationList.add(validationsMap);
	return validationList;

	}
/**
 * On delete, all three attribute-value checks receive the ServiceAttributeDefinition class name;
 * the same methods are called from BankGroup with that class name.
 */
public List<Object> validationListForServiceAttributeDefinition(String method) {
	Map<String, Object> validationsMap = new HashMap<String, Object>();
	//Start : Unique Validation
	
	if (method.equals("create") ) {
		// Same single-key uniqueness pattern as the other entities, with no class-name argument.
		validationsMap.put("checkUniqueConstraint_ServiceAttributeDefinition",checkUniqueConstraintServiceAttributeDefinitioncreate());
	}else if (method.equals("update")) {
		validationsMap.put("checkUniqueConstraint_ServiceAttributeDefinition",checkUniqueConstraintServiceAttributeDefinitionupdate());
	}
	 //End : Unique Validation

	//Start : Reference Validation
	else if (method.equals("delete")) {
		 
		// Each key is distinct, so all three reference results are kept side by side in the map.
		validationsMap.put("checkReferenceConstraint_AgreementAttributeValue_Dependency",checkReferenceConstraintAgreementAttributeValueDependencydelete("za.co.sb.channel.domain.ServiceAttributeDefinition"));
		validationsMap.put("checkReferenceConstraint_ServiceAttributeValue_Dependency",checkReferenceConstraintServiceAttributeValueDependencydelete("za.co.sb.channel.domain.ServiceAttributeDefinition"));
		validationsMap.put("checkReferenceConstraint_ProductAttributeValue_Dependency",checkReferenceConstraintProductAttributeValueDependencydelete("za.co.sb.channel.domain.ServiceAttributeDefinition"));
	}
	//End : Reference Validation
	
	List<Object> validationList = new ArrayList<Object>();
	// An operation outside the three names yields a list holding an empty map.
	validationList.add(validationsMap);
	return validationList;

	}


/**
 * Unlike most entities, update here adds a reference check as well as the uniqueness check, so the
 * update map has two entries and the delete map five.
 */
public List<Object> validationListForAgreement(String method) {
	Map<String, Object> validationsMap = new HashMap<String, Object>();
	//Start : Unique Validation
	
	if (method.equals("create") ) {
		validationsMap.put("checkUniqueConstraint_Agreement",checkUniqueConstraintAgreementcreate());
	}else if (method.equals("update")) {
		// For "update" the map holds the uniqueness entry and, below it, the billing-account
		// entry, in no guaranteed iteration order.
		validationsMap.put("checkUniqueConstraint_Agreement",checkUniqueConstraintAgreementupdate());
		// The "_For_Update" suffix keeps this key apart from the "_For_Delete" key used in the
		// delete branch, which calls a different inherited method.
		validationsMap.put("checkReferenceConstraint_BillingAccount_Dependency_For_Update",checkReferenceConstraintBillingAccountDependency());
	}
	 //End : Unique Validation

	//Start : Reference Validation
	else if (method.equals("delete")) {
		 
		// PaymentType, TransferType and Billers receive the Agreement class name; the two other
		// delete checks take no argument.
		validationsMap.put("checkReferenceConstraint_PaymentType_Dependency",checkReferenceConstraintPaymentTypeDependencydelete("za.co.sb.channel.domain.Agreement"));
		validationsMap.put("checkReferenceConstraint_TransferType_Dependency",checkReferenceConstraintTransferTypeDependencydelete("za.co.sb.channel.domain.Agreement"));
		validationsMap.put("checkReferenceConstraint_BillingAccount_Dependency_For_Delete",checkReferenceConstraintBillingAccountDependencyForDelete());
		validationsMap.put("checkReferenceConstraint_Billers_Dependency",checkReferenceConstraintBillersDependencydelete("za.co.sb.channel.domain.Agreement"));
		// The key says CustomerPartnerSystem while the method called is
		// checkReferenceConstraintPartnerSystemDependencyDelete, so looking for this entry means
		// using the key as written.
		validationsMap.put("checkReferenceConstraint_CustomerPartnerSystem_Dependency",checkReferenceConstraintPartnerSystemDependencyDelete());
	}
	//End : Reference Validation
	
	List<Object> validationList = new ArrayList<Object>();
	// All five delete keys differ, so the list's map ends up with five entries on delete.
	validationList.add(validationsMap);
	return validationList;

	}

/**
 * On delete, dependent customer-person and bank-person links are checked; neither check takes an
 * argument.
 */
public List<Object> validationListForPerson(String method) {
	Map<String, Object> validationsMap = new HashMap<String, Object>();
	//Start : Unique Validation
	
	if (method.equals("create") ) {
		// Create and update store their results under the same Person key.
		validationsMap.put("checkUniqueConstraint_Person",checkUniqueConstraintPersoncreate());
	}else if (method.equals("update")) {
		validationsMap.put("checkUniqueConstraint_Person",checkUniqueConstraintPersonupdate());
	}
	 //End : Unique Validation

	//Start : Reference Validation
	else if (method.equals("delete")) {
		 
		// Both checks run in the order written, because each put calls its method before storing
		// the result.
		validationsMap.put("checkReferenceConstraint_CustomerPerson_Dependency",checkReferenceConstraintCustomerPersonDependencydelete());
		validationsMap.put("checkReferenceConstraint_BankPerson_Dependency",checkReferenceConstraintBankPersonDependencydelete());
		
	}
	//End : Reference Validation
	
	List<Object> validationList = new ArrayList<Object>();
	// Create or update leaves a single-entry map; delete leaves a two-entry map.
	validationList.add(validationsMap);
	return validationList;

	}

/**
 * Handles uniqueness only; a delete request returns a list holding an empty map.
 */
public List<Object> validationListForBankUser(String method) {
	Map<String, Object> validationsMap = new HashMap<String, Object>();
	//Start : Unique Validation
	
	if (method.equals("create") ) {
		// The create variant runs for new records and the update variant for changed ones, both
		// under "checkUniqueConstraint_BankUser".
		validationsMap.put("checkUniqueConstraint_BankUser",checkUniqueConstraintBankUsercreate());
	}else if (method.equals("update")) {
		validationsMap.put("checkUniqueConstraint_BankUser",checkUniqueConstraintBankUserupdate());
    }

	 //End : Unique Validation

	
	List<Object> validationList = new ArrayList<Object>();
	// The result always has the same one-element shape, whichever branch matched.
	validationList.add(validationsMap);
	return validationList;

	}

/**
 * Same uniqueness-only pattern as BankUser, with the CustomerUser key and methods.
 */
public List<Object> validationListForCustomerUser(String method) {
	Map<String, Object> validationsMap = new HashMap<String, Object>();
	//Start : Unique Validation
	
	if (method.equals("create") ) {
		// No argument is passed; the check's target follows only from the method name.
		validationsMap.put("checkUniqueConstraint_CustomerUser",checkUniqueConstraintCustomerUsercreate());
	}else if (method.equals("update")) {
		validationsMap.put("checkUniqueConstraint_CustomerUser",checkUniqueConstraintCustomerUserupdate());
    }

	 //End : Unique Validation

	
	List<Object> validationList = new ArrayList<Object>();
	// Operations other than create and update produce a list holding an empty map.
	validationList.add(validationsMap);
	return validationList;

	}

/**
 * Mirrors the Agreement method's billing-account handling: update adds the uniqueness check plus
 * the "_For_Update" billing-account check, and delete adds the agreement-account check plus the
 * "_For_Delete" one.
 */
public List<Object> validationListForAccount(String method) {
	Map<String, Object> validationsMap = new HashMap<String, Object>();
	//Start : Unique Validation
	if (method.equals("create") ) {
		validationsMap.put("checkUniqueConstraint_Account",checkUniqueConstraintAccountcreate());
	}else if (method.equals("update")) {
		// The key is the same for create and update, but only the update branch adds the
		// billing-account entry.
		validationsMap.put("checkUniqueConstraint_Account",checkUniqueConstraintAccountupdate());
		validationsMap.put("checkReferenceConstraint_BillingAccount_Dependency_For_Update",checkReferenceConstraintBillingAccountDependency());
	}
	//Start : Reference Validation
	
    	else if (method.equals("delete")) {
			// Neither delete-time check takes an argument, so the deleted entity is not passed in
			// as it is for most delete checks.
			validationsMap.put("checkReferenceConstraint_AgreementAccount_Dependency",checkReferenceConstraintAgreementAccountDependencydelete());
			validationsMap.put("checkReferenceConstraint_BillingAccount_Dependency_For_Delete",checkReferenceConstraintBillingAccountDependencyForDelete());
	}
			//End : Reference Validation


	List<Object> validationList = new ArrayList<Object>();
	// The map has one entry on create, two on update and two on delete.
	validationList.add(validationsMap);
	return validationList;

	}


/**
 * On delete, the CustomerUser dependency check receives the AuthorisationClass class name; that
 * same method is called from the Customer and BankGroup methods with their own names.
 */
public List<Object> validationListForAuthorisationClass(String method) {
	Map<String, Object> validationsMap = new HashMap<String, Object>();
	//Start : Unique Validation
	
	if (method.equals("create") ) {
		// Create and update share one key, so at most one uniqueness result is stored.
		validationsMap.put("checkUniqueConstraint_AuthorisationClass",checkUniqueConstraintAuthorisationClasscreate());
	}else if (method.equals("update")) {
		validationsMap.put("checkUniqueConstraint_AuthorisationClass",checkUniqueConstraintAuthorisationClassupdate());
    }
	 //End : Unique Validation

	//Start : Reference Validation
	else if (method.equals("delete")) {
		validationsMap.put("checkReferenceConstraint_CustomerUser_Dependency",checkReferenceConstraintCustomerUserDependencydelete("za.co.sb.channel.domain.AuthorisationClass"));
	}
	//End : Reference Validation

	
	List<Object> validationList = new ArrayList<Object>();
	// An operation outside the three names leaves the map empty before it is wrapped.
	validationList.add(validationsMap);
	return validationList;

	}

/**
 * The bank-side counterpart of the AuthorisationClass method: on delete it checks BankUser
 * dependencies, passing the BankAuthorisationClass class name.
 */
public List<Object> validationListForBankAuthorisationClass(String method) {
	Map<String, Object> validationsMap = new HashMap<String, Object>();
	//Start : Unique Validation
	
	if (method.equals("create") ) {
		// Uniqueness is stored under "checkUniqueConstraint_BankAuthorisationClass" for both
		// create and update.
		validationsMap.put("checkUniqueConstraint_BankAuthorisationClass",checkUniqueConstraintBankAuthorisationClasscreate());
	}else if (method.equals("update")) {
		validationsMap.put("checkUniqueConstraint_BankAuthorisationClass",checkUniqueConstraintBankAuthorisationClassupdate());
    }
	 //End : Unique Validation

	//Start : Reference Validation
	else if (method.equals("delete")) {
		validationsMap.put("checkReferenceConstraint_BankUser_Dependency",checkReferenceConstraintBankUserDependencydelete("za.co.sb.channel.domain.BankAuthorisationClass"));
	}
	//End : Reference Validation

	
	List<Object> validationList = new ArrayList<Object>();
	// Delete yields one reference entry; create or update yields one uniqueness entry.
	validationList.add(validationsMap);
	return validationList;

	}

/**
 * Uniqueness-only: a delete request returns a list holding an empty map.
 */
public List<Object> validationListForBankAuthorisationStaticRule(String method) {
	Map<String, Object> validationsMap = new HashMap<String, Object>();
	//Start : Unique Validation
	
	if (method.equals("create") ) {
		
		// The create variant is stored under the rule's key; the update branch reuses that key
		// with the update variant.
		validationsMap.put("checkUniqueConstraint_BankAuthorisationStaticRule",checkUniqueConstraintBankAuthorisationStaticRulecreate());
	}else if (method.equals("update")) {
		validationsMap.put("checkUniqueConstraint_BankAuthorisationStaticRule",checkUniqueConstraintBankAuthorisationStaticRuleupdate());
    }
	
	
	 //End : Unique Validation

	
	List<Object> validationList = new ArrayList<Object>();
	// Any other operation, including "delete", leaves the map empty.
	validationList.add(validationsMap);
	return validationList;

	}

/**
 * The customer-side counterpart of the bank static-rule method, also limited to create and update.
 */
public List<Object> validationListForCustomerAuthorisationStaticRule(String method) {
	
	Map<String, Object> validationsMap = new HashMap<String, Object>();
	//Start : Unique Validation
	
	if (method.equals("create") ) {
		
		// No argument is passed, matching the bank static-rule checks.
		validationsMap.put("checkUniqueConstraint_CustomerAuthorisationStaticRule",checkUniqueConstraintCustomerAuthorisationStaticRulecreate());
	}else if (method.equals("update")) {
		validationsMap.put("checkUniqueConstraint_CustomerAuthorisationStaticRule",checkUniqueConstraintCustomerAuthorisationStaticRuleupdate());
    }
	
	
	 //End : Unique Validation

	
	List<Object> validationList = new ArrayList<Object>();
	// The returned list holds one map with at most one entry.
	validationList.add(validationsMap);
	return validationList;
}



/**
 * The key and checks are named after crOrderId rather than the entity, and only create and update
 * add an entry.
 */
public List<Object> validationListForDeviceOrder(String method) {
	Map<String, Object> validationsMap = new HashMap<String, Object>();
	//Start : Unique Validation
	
	if (method.equals("create") ) {
		// For "create" the map becomes {"checkUniqueConstraint_crOrderId" -> result of the create
		// variant}; "update" replaces that with the update variant under the same key.
		validationsMap.put("checkUniqueConstraint_crOrderId",checkUniqueConstraintcrOrderIdcreate());
	}else if (method.equals("update")) {
		validationsMap.put("checkUniqueConstraint_crOrderId",checkUniqueConstraintcrOrderIdupdate());
    }

	 //End : Unique Validation

	
	List<Object> validationList = new ArrayList<Object>();
	// A delete request, or any other operation, returns a list holding an empty map.
	validationList.add(validationsMap);
	return validationList;

	}


}
