/*
 * Builds validator entries for business rules, each as a new map made on every call. The map holds
 * "domain", "validator" and, for some rules, "depends". The "validator" value comes from an
 * inherited overload with the same name as the method, given a validator class name and a numeric
 * message id; the last three rules use getValidatorConfigMap instead. Four rules per operation
 * list the circularity check for that same operation as their one dependency. Create and update
 * variants pass identical class names and ids.
 */
package za.co.sb.statements.business.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract, so these builders are reached through a concrete subclass. Every public
 * method takes no arguments and returns a new map, so a caller may change the result without
 * affecting later calls.
 */
public abstract class BusinessRulesStatementsValidatorConfiguration
	extends AbstractBusinessRulesStatementsValidatorConfiguration
    implements BusinessRulesConstantsForStatementsValidator, BusinessRulesConstantsForStatementsValidation {

	/**
	 * Map keys used by every builder below; changing one of these strings changes that key in
	 * every map returned.
	 */
	private static final String VALIDATOR = "validator";
	private static final String DOMAIN = "domain";
	private static final String DEPENDS_ON = "depends";

	/**
	 * Returns two entries, the error domain and the validator config for the unique-name check on
	 * create, with message id 100100.
	 */
	public Map<String, Object> checkCAGNameIsUniqueForCreate(){
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkCAGNameIsUniqueForCreate("za.co.sb.statements.entityvalidation.validators.customeraccountgroup.CheckCAGNameIsUnique", 100100)); 		
		return validatorMap;
	}
	
	/**
	 * Same shape as the name check, for the same-agreement account rule with id 100110.
	 */
	public Map<String, Object> checkAllAccountsBelongToSameAgreementForCreate(){
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkAllAccountsBelongToSameAgreementForCreate("za.co.sb.statements.entityvalidation.validators.customeraccountgroup.CheckAllAccountsBelongToSameAgreement", 100110)); 		
		return validatorMap;
	}
	
	/**
	 * Same class and id 100100 as the create variant; only the inherited overload that is called
	 * differs.
	 */
	public Map<String, Object> checkCAGNameIsUniqueForUpdate(){
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkCAGNameIsUniqueForUpdate("za.co.sb.statements.entityvalidation.validators.customeraccountgroup.CheckCAGNameIsUnique", 100100)); 		
		return validatorMap;
	}
	
	public Map<String, Object> checkAllAccountsBelongToSameAgreementForUpdate(){
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkAllAccountsBelongToSameAgreementForUpdate("za.co.sb.statements.entityvalidation.validators.customeraccountgroup.CheckAllAccountsBelongToSameAgreement", 100110)); 		
		return validatorMap;
	}
	
	/**
	 * Ultimate-parent check, id 100250; like the circularity check it has no "depends" entry.
	 */
	public Map<String, Object> checkUAGIsUltimateParentForCreate(){
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkUAGIsUltimateParentForCreate("za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckUAGIsUltimateParent", 100250)); 		
		return validatorMap;
	}

	/**
	 * The circularity check, id 100210, has no dependency itself; the four create rules that
	 * follow each name it as their single dependency.
	 */
	public Map<String, Object> checkUAGHierarchyIsNotCircularForCreate(){
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkUAGHierarchyIsNotCircularForCreate("za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckUAGHierarchyIsNotCircular", 100210)); 		
		return validatorMap;
	}

	
	/**
	 * Adds a third entry, "depends", holding a one-element list.
	 */
	public Map<String, Object> checkUAGsNameAreUniqueForCreate(){
		Map<String, Object> validatorMap = new HashMap<>();
		List<String> dependenciesList = new ArrayList<>();
		// The entry is the create circularity check's name with a capital first letter; the update
		// variants below name the update check instead, so keep the suffix in step with the
		// method's operation.
		dependenciesList.add("CheckUAGHierarchyIsNotCircularForCreate");
	
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkUAGsNameAreUniqueForCreate("za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckUAGsNameAreUnique", 100200)); 		
		// Put after the validator, but a HashMap keeps no insertion order, so the order of entries
		// carries no meaning.
		validatorMap.put(DEPENDS_ON, dependenciesList);
		return validatorMap;
	}
	
	
	public Map<String, Object> checkParentUAGsBelongToSameCAGForCreate(){
		Map<String, Object> validatorMap = new HashMap<>();
		List<String> dependenciesList = new ArrayList<>();
		dependenciesList.add("CheckUAGHierarchyIsNotCircularForCreate");
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkParentUAGsBelongToSameCAGForCreate("za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckParentUAGsBelongToSameCAG", 100220)); 
		validatorMap.put(DEPENDS_ON, dependenciesList);
		return validatorMap;
	}
	
	
	public Map<String, Object> checkCAGAccountConsistencyForCreate(){
		Map<String, Object> validatorMap = new HashMap<>();
		List<String> dependenciesList = new ArrayList<>();
		dependenciesList.add("CheckUAGHierarchyIsNotCircularForCreate");
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkCAGAccountConsistencyForCreate("za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckCAGAccountConsistency", 100240)); 		
		validatorMap.put(DEPENDS_ON, dependenciesList);
		return validatorMap;
	}
	
	public Map<String, Object> checkUAGAccountIsNotDuplicatedForCreate(){
		Map<String, Object> validatorMap = new HashMap<>();
		List<String> dependenciesList = new ArrayList<>();
		dependenciesList.add("CheckUAGHierarchyIsNotCircularForCreate");
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkUAGAccountIsNotDuplicatedForCreate("za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckUAGAccountIsNotDuplicated", 100230)); 		
		validatorMap.put(DEPENDS_ON, dependenciesList);
		return validatorMap;
	}
	
	
	/**
	 * The update rules mirror the create rules, differing only in the inherited overload called
	 * and in the dependency name.
	 */
	public Map<String, Object> checkUAGIsUltimateParentForUpdate(){
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkUAGIsUltimateParentForUpdate("za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckUAGIsUltimateParent", 100250)); 		
		return validatorMap;
	}

	public Map<String, Object> checkUAGHierarchyIsNotCircularForUpdate(){
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkUAGHierarchyIsNotCircularForUpdate("za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckUAGHierarchyIsNotCircular", 100210)); 		
		return validatorMap;
	}

	
	public Map<String, Object> checkUAGsNameAreUniqueForUpdate(){
		Map<String, Object> validatorMap = new HashMap<>();
		List<String> dependenciesList = new ArrayList<>();
		// Points at the update circularity check, not the create one.
		dependenciesList.add("CheckUAGHierarchyIsNotCircularForUpdate");
	
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkUAGsNameAreUniqueForUpdate("za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckUAGsNameAreUnique", 100200)); 		
		validatorMap.put(DEPENDS_ON, dependenciesList);
		return validatorMap;
	}
	
	
	public Map<String, Object> checkParentUAGsBelongToSameCAGForUpdate(){
		Map<String, Object> validatorMap = new HashMap<>();
		List<String> dependenciesList = new ArrayList<>();
		dependenciesList.add("CheckUAGHierarchyIsNotCircularForUpdate");
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkParentUAGsBelongToSameCAGForUpdate("za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckParentUAGsBelongToSameCAG", 100220)); 
		validatorMap.put(DEPENDS_ON, dependenciesList);
		return validatorMap;
	}
	
	
	public Map<String, Object> checkCAGAccountConsistencyForUpdate(){
		Map<String, Object> validatorMap = new HashMap<>();
		List<String> dependenciesList = new ArrayList<>();
		dependenciesList.add("CheckUAGHierarchyIsNotCircularForUpdate");
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkCAGAccountConsistencyForUpdate("za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckCAGAccountConsistency", 100240)); 		
		validatorMap.put(DEPENDS_ON, dependenciesList);
		return validatorMap;
	}
	
	public Map<String, Object> checkUAGAccountIsNotDuplicatedForUpdate(){
		Map<String, Object> validatorMap = new HashMap<>();
		List<String> dependenciesList = new ArrayList<>();
		dependenciesList.add("CheckUAGHierarchyIsNotCircularForUpdate");
		validatorMap.put(DOMAIN, "ValidationErrorBas");
		validatorMap.put(VALIDATOR, checkUAGAccountIsNotDuplicatedForUpdate("za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckUAGAccountIsNotDuplicated", 100230)); 		
		validatorMap.put(DEPENDS_ON, dependenciesList);
		return validatorMap;
	}

	/**
	 * This rule and the next two put no "domain" entry, so each map has the single key
	 * "validator", and they build it with getValidatorConfigMap rather than a same-named overload.
	 */
	public Map<String, Object> checkAccountIsKYCValid(){
		Map<String, Object> validatorMap = new HashMap<>();
		// Integer.parseInt turns the literal into 700000 when the method runs; a literal that is
		// not a valid int would throw NumberFormatException then, not at compile time.
		validatorMap.put(VALIDATOR, getValidatorConfigMap("za.co.sb.statements.business.validation.validators.NoticeInstructionAccountKYCValidator", Integer.parseInt("700000")));
		return validatorMap;
	}
	
	public Map<String, Object> checkAccountIsKYCAttributeValid(){
		Map<String, Object> validatorMap = new HashMap<>();
		// Uses the same validator class as the maturity-date rule and differs from it only in its
		// id, 700001.
		validatorMap.put(VALIDATOR, getValidatorConfigMap("za.co.sb.statements.business.validation.validators.NoticeInstructionHolidayDateValidator", Integer.parseInt("700001")));
		return validatorMap;
	}
	
	public Map<String, Object> checkMaturityDateIsAHolidayDate(){
		Map<String, Object> validatorMap = new HashMap<>();
		// 1100005 is well within int range, so parseInt succeeds.
		validatorMap.put(VALIDATOR, getValidatorConfigMap("za.co.sb.statements.business.validation.validators.NoticeInstructionHolidayDateValidator", Integer.parseInt("1100005")));
		return validatorMap;
	}
}
