package za.co.sb.core.reference.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * S3URLAndCookiesTO - Containing the url and cookies from S3
 * 
 * For example cookies will be something like
 * Set-Cookie: CloudFront-Policy=TBC...; max-age=43200; domain=cdn.host.example; path=/; httponly
 * Set-Cookie: CloudFront-Signature=adS-...; max-age=43200; domain=cdn.host.example; path=/; httponly
 * Set-Cookie: CloudFront-Key-Pair-Id=APK...; max-age=43200; domain=cdn.host.example; path=/; httponly
 * Set-Cookie: SB_SA=...|AZ__; max-age=43200; domain=cdn.host.example; path=/; httponly
 * Set-Cookie: SB_SHA=...|...; max-age=43200; domain=cdn.host.example; path=/; httponly
 * Set-Cookie: SB_Domain=cdn.host.example|ROOT|za.co.sb.user.UserImpl@cb651|Z__Z; max-age=43200; 
 * domain=cdn.host.example; path=/; httponly
 */
public class S3URLAndCookiesTO implements TransferObject {

	private static final long serialVersionUID = -5881969318433163878L;

	/**
     * Converts the DTO to Data type.
     * @return data - Containing the data that the DTO represents.
     */	
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        String currentKey = "";
        
        //START OF INCLUDE LIST
        if(getUrl() != null) {
            data.addValue("Url", getUrl().toString());
        } else {
            data.addValue("Url", null);
        }
        if(getCookies() != null) {
            for(int i = 0; i < getCookies().size(); i++) {
                try {
                    data.addChild("Cookies."+i,TransferObjectUtil.returnAsData((TransferObject)getCookies().get(i)));
                }
                catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        if(getSignedURL() != null) {
            data.addValue("SignedURL", getSignedURL().toString());
        } else {
            data.addValue("SignedURL", null);
        }
        if(getUserId() != null) {
            data.addValue("UserId", getUserId().toString());
        } else {
            data.addValue("UserId", null);
        }
        //END OF INCLUDE LIST

        return data;
    }
    
    /**
     * Converts the Data to a  DTO type. 

     * @param data - Containing the data that the DTO represents.
     * @return TransferObject - Containing the data that the DTO represents.
     */ 
    public TransferObject returnInstanceFromData(Data data) {

        if(this.getClass().getName().equals(data.getDTOClassName())) {
            S3URLAndCookiesTO instance = new S3URLAndCookiesTO();
            
            try {
                if(data.getValue("Url") != null) {
                    instance.setUrl(new String(data.getValue("Url")));
                }
            } catch (KeyNotFoundException e) {
                //Do Nothing.
            }
        
            try {
                List CookiesKeys = data.getChildrenKeyList();
                ArrayList CookiesList = new ArrayList();
                
                Class cookiesClass = null;
                TransferObject cookiesTO = null;
                
                for(int i = 0; i < CookiesKeys.size(); i++) {
                    if(((String)CookiesKeys.get(i)).indexOf("Cookies") > -1 && 
                        ((String)CookiesKeys.get(i)).indexOf("Cookies") < 1) {
                        try {
                            cookiesClass = Class.forName(data.getChild((String)CookiesKeys.get(i)).getDTOClassName(), false, S3URLAndCookiesTO.class.getClassLoader());
                            cookiesTO = (TransferObject)cookiesClass.asSubclass(TransferObject.class).newInstance();
                            CookiesList.add(Math.min(Integer.parseInt(((String)CookiesKeys.get(i)).split("\\.")[1]), CookiesList.size()),
                                                            TransferObjectUtil.returnInstanceFromData(
                                                                cookiesTO,
                                                                data.getChild((String)CookiesKeys.get(i))));
                        }
                        catch (ClassNotFoundException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                        catch (InstantiationException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                        catch (IllegalAccessException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                    }
                }
                instance.setCookies(CookiesList);
            } catch (KeyNotFoundException e) {
                //Do Nothing.
            }
        
            try {
                if(data.getValue("SignedURL") != null) {
                    instance.setSignedURL(new String(data.getValue("SignedURL")));
                }
            } catch (KeyNotFoundException e) {
                //Do Nothing.
            }
        
            try {
                if(data.getValue("UserId") != null) {
                    instance.setUserId(new Long(data.getValue("UserId")));
                }
            } catch (KeyNotFoundException e) {
                //Do Nothing.
            }
        
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " +  this.getClass().getName());
        }
    }
    
	/**
     * 
     * Constructor.
     */
	public S3URLAndCookiesTO() { 
       super();
    }

    /**
     * 
     * Constructor.
     */
	public S3URLAndCookiesTO(String url, List cookies) { 
       super();
       this.url = url;
       setCookies(cookies);
	}
	
    /**
     * 
     * Constructor.
     */
	public S3URLAndCookiesTO(String url, List cookies, String signedURL) { 
       super();
       this.url = url;
       setCookies(cookies);
       setSignedURL(signedURL);
	}
    
    /**
     * URL
     */
    private String url = "";

    /**
     * List of cookies
     */
    private List cookies;
    
    /**
     * Signed URL
     */
    private String signedURL;
    
    /**
     * User Id
     */
    private Long userId;

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return the cookies
	 */
	public List getCookies() {
		return cookies;
	}

	/**
	 * @param cookies the cookies to set
	 */
	public void setCookies(List cookies) {
		this.cookies = cookies;
	}

	/**
	 * @return the signedURL
	 */
	public String getSignedURL() {
		return signedURL;
	}

	/**
	 * @param signedURL the signedURL to set
	 */
	public void setSignedURL(String signedURL) {
		this.signedURL = signedURL;
	}

	/**
	 * @return the userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(Long userId) {
		this.userId = userId;
	}

}
