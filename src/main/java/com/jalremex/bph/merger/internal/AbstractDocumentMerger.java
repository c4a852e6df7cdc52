/*
 * Merges a series of XML documents that share a root element name into one DOM tree, with the
 * first document added serving as the base that later ones are folded into. addResource parses a
 * file with a pooled builder and passes the result to addDocument. Each later document is walked
 * by mergeNode, which finds each of its elements in the base through an XPath built from element
 * names and the identifier attribute a subclass picks out. Matched elements have their text and
 * attributes merged, identifier-only empty elements delete their match, and unmatched ones are
 * moved in next to same-named siblings. Nodes are taken out of the incoming document as they are
 * merged or moved, so loops over its live child lists step their index back.
 */
package com.jalremex.bph.merger.internal;

import com.jalremex.bph.config.ResourceFinder;
import com.jalremex.bph.exception.SystemException;
import com.jalremex.bph.exceptionhandler.ExceptionHandler;
import com.jalremex.bph.merger.XMLResourceMerger;
import com.jalremex.bph.xml.XMLUtils;
import com.jalremex.bph.xml.XPathObject;
import com.jalremex.bph.xml.internal.DocumentBuilderPool;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Subclasses decide which attribute identifies an element by implementing isIdentifierNode and
 * getIdentifierNode; everything else about matching and merging is fixed here.
 */
public abstract class AbstractDocumentMerger 
	implements XMLResourceMerger {

	/**
	 * Builds the exceptions thrown for a root name mismatch, parse errors and I/O errors, each
	 * from a code and message arguments.
	 */
	private final ExceptionHandler errorHandler =
		ExceptionHandler.getInstance("ResourceMerger",SystemException.class);
	
	/**
	 * The core document
	 */
	private Document coreDocument=null;
	/**
	 * Evaluates paths against coreDocument; it is created once, together with coreDocument, and is
	 * reused for every later merge.
	 */
	private XPathObject xPathObject=null;
	
	/**
	 * @return Returns the implicitMerge.
	 */
	public boolean isImplicitMerge() {
		return implicitMerge;
	}
	/**
	 * @param implicitMerge The implicitMerge to set.
	 */
	public void setImplicitMerge(boolean implicitMerge) {
		this.implicitMerge = implicitMerge;
	}
	
	/**
	 * When true, text is merged into matched elements even without an identifier, and merge()
	 * folds same-named children into each other; when false, merge() replaces or imports them
	 * instead.
	 */
	private boolean implicitMerge = true;
	
	/**
	 * The first call only stores the document; every later call changes coreDocument in place and
	 * takes nodes out of the document passed in. It is synchronized with addResource because both
	 * read and replace the shared core state.
	 */
	public synchronized  void addDocument(Document document) {
		
		if (coreDocument == null) {
			coreDocument = document;
			xPathObject=new XPathObject(coreDocument);
		} else {
			// check if the root element names are the same
			String rootName =
				coreDocument.getDocumentElement().getNodeName();
			String inName =
				document.getDocumentElement().getNodeName();
			// Merging is only defined between trees with the same root, because every lookup path
			// starts with the root element name.
			if (!rootName.equals(inName)) {
				throw errorHandler.getException(ROOT_ELEMENT_DIFFERENT,
						new Object[]{rootName, inName});
			}
			// Later documents never replace the core; they are only folded into it.
			mergeDocument(document);
		}
	}
	
	public Object getMergedResource() {
		return coreDocument;
	}
	
	public Document getMergedDocument(){
		return coreDocument;
	}
	
	
	/**
	 * Parse failures are turned into handler exceptions carrying the parser message. Calling
	 * addDocument while holding this lock is allowed because Java monitors are reentrant.
	 */
	public synchronized void addResource(String fileName) {
		Document document=null;
		try {
			document = newDocument(ResourceFinder.getFileAsStream(fileName));
		} catch (SAXException e) {
			throw errorHandler.getException(e,SAX_ERROR,
					new Object[]{e.getMessage()});
		} catch (IOException e) {
			throw errorHandler.getException(e,IO_ERROR,
					new Object[]{e.getMessage()});
		}
		
		addDocument(document);
	}
	
	public Document getDocument() {
		return coreDocument;
	}
	
	/**
	 * Writes nothing while no document has been added; an I/O failure becomes a handler exception.
	 */
	public void serialize(OutputStream outputStream){
		try{
		if (coreDocument != null) {
			XMLUtils.serialize(outputStream,coreDocument);
			outputStream.flush();
		}
		}catch(IOException e){
			throw errorHandler.getException(e,11002, 
					new Object[]{e.getMessage()});
		}
	}

	/**
	 * Returns null until a document has been added; otherwise it serializes the whole merged tree
	 * into one string and reads from that.
	 */
	public Reader getReader() {
		if (coreDocument == null) {
			return null;
		} else {
			try {
				return new StringReader(XMLUtils.toXML(coreDocument));
			} catch (IOException e) {
				throw errorHandler.getException(e, 11002,
						new Object[]{e.getMessage()});
			}
		}
	}

	/**
	 * The path starts with the incoming root, and addDocument has already checked that it has the
	 * core root's name, so the first lookup resolves and the walk goes down into the children.
	 */
	private void mergeDocument(Document document) {
		Node root=document.getDocumentElement();
		List<Node> nodeList=new ArrayList<Node>();
		nodeList.add(root);
		//because the first node is absolute
		mergeNode(root,nodeList);
	}
	
	/**
	 * nodesList is the path from the root to mergeNode, and the last entry may be an identifier
	 * attribute. It is turned into an XPath against the core document on each step.
	 */
	private void mergeNode(Node mergeNode,List<Node> nodesList) {
		// An element whose path has no match in the core is moved in whole, so its subtree needs
		// no further walking.
		if (!nodeExists(nodesList)){
			//if node does not exist then add the node
			add(mergeNode,nodesList);
			return;
		}
		
		//node exists in the actual doc, 	
		//for each node in the merge node
		//if the node exists in the actual doc
		//merge all the children of the node
		//elsif for each child node in the merge 
		//doc see if the id node exists in the doc
		//if it exists merge all the children 
		//else insert the child into the doc and set the text and
		//attribute values
		
		NodeList nodeList=mergeNode.getChildNodes();
		log("mergeNode entered:"+mergeNode.getNodeName());
		// getChildNodes is live, so each time a child is merged away or moved out of mergeNode the
		// index is decremented to avoid skipping the next sibling.
		for (int index=0;index<nodeList.getLength();index++){
			Node singleNode=nodeList.item(index);
			if (singleNode.getNodeType()==Node.ELEMENT_NODE){
				List<Node> list=new ArrayList<Node>();
				list.addAll(nodesList);
				list.add(singleNode);
				// Adding the identifier attribute to the path makes the lookup pick the one core
				// element with the same id value rather than the first element with that name.
				Node identifierNode=getIdentifierNode(singleNode);
				if (identifierNode != null) {
					list.add(identifierNode);
				}
				log("mergeNode:"+singleNode.getNodeName());
				if (identifierNode != null){
					//has id node then need to know if it exists in the original doc
					Node parentNode=getNode(list);
					if (parentNode != null){
						//remove both nodes if the merge node is an empty marker
						int deleted=delete(parentNode,singleNode);
						// delete returns 1 only for an identifier-only empty marker, which removes
						// both elements, so merging and recursing happen only when it returns 0.
						if (deleted == 0) {
							merge(parentNode, singleNode);
							// again try merging 
							mergeNode(singleNode,list);
						}
						// A marker, or a node left empty by the merge, leaves mergeNode, whose live
						// child list then shrinks by one.
						if (singleNode.getParentNode() != mergeNode) {
							index--;
						}
					}else{
						// add returns 1 when it moves singleNode out of this document, which
						// shrinks the live list by one.
						index-=add(singleNode,list);
					}
				}else{
					//has no id node, but repeating nodes are possible 
					//but cannot differentiate between them
					//so go through its children anyway
					mergeNode(singleNode,list);
					// The recursion may move or remove singleNode, shrinking the live child list.
					if (singleNode.getParentNode() != mergeNode) {
						index--;
					}
				}
					
			}else if (singleNode.getNodeType()==Node.TEXT_NODE){
				List<Node> list=new ArrayList<Node>();
				list.addAll(nodesList);
				//the singlenode is the text node and this is the element
				Node identifierNode = getIdentifierNode(mergeNode);
				// The path here stops at mergeNode itself, because text belongs to the element
				// that contains it. Without an identifier, text is only merged when implicitMerge
				// is on.
				if (identifierNode != null || isImplicitMerge()){
					Node parentNode=getNode(list);
					if (parentNode != null){
						//create text node if node does not already 
						//have a text node
						createTextNode(parentNode);
						// mergeText returns 1 when it removes mergeNode's text child, which is one
						// of the nodes this loop is walking.
						index -= mergeText(parentNode, mergeNode);
						mergeAttributes(parentNode,mergeNode);
					}
				}
			}
		}
	}

	/**
	 * Only non-blank text overwrites the core value, so whitespace between tags never clears
	 * existing content. After the text is copied, the incoming text node is removed, and mergeNode
	 * itself is removed if nothing else remains in it.
	 */
	private int mergeText(Node parentNode, Node mergeNode) {
		String mergeText=getText(mergeNode);
		int noOfNodesRemoved=0;
		if(mergeText!=null && mergeText.trim().length()>0){
			setText(parentNode,mergeText);
			Node t=getTextNode(mergeNode);
			if (t!=null) {
				t.getParentNode().removeChild(t);
				noOfNodesRemoved+=1;
				removeEmptyNodeAfterMerge(mergeNode);
			}
		}
		return noOfNodesRemoved;
	}

	/**
	 * Example: when no attribute changed, the incoming text is blank and the core element has no
	 * child elements, the core element is removed and 1 is returned so the caller can step its
	 * index back.
	 */
	private int mergeTextAndAttributes(Node parentNode, Node mergeNode) {

		int n=mergeAttributes(parentNode,mergeNode);
			String text=getText(mergeNode);				
			if (n == 0){
				if(text==null ||text.trim().length()==0){
					if (!hasChildElements(parentNode)){
						//if there are no element children and no text nodes
						//then remove the element
						parentNode.getParentNode().removeChild(parentNode);
						return 1;
					}
				}else{
					setText(parentNode,text);
				}
			}else {
				if (text!=null && text.trim().length()>0){
					setText(parentNode,text);
				}
			}
		return 0;
	}

	private boolean nodeExists(List<Node> pathList) {
		return getNode(pathList) != null;
	}

	/**
	 * Tells whether an attribute node is the identifier, which keeps it out of attribute merging
	 * and marker detection.
	 */
	protected abstract boolean isIdentifierNode(Node node);
	
	/**
	 * Returns true only when both nodes have an identifier with a non-null, equal value. Two nodes
	 * without identifiers are therefore not equal.
	 */
	protected boolean identifierEquals(Node node1,Node node2){
		Node id1=getIdentifierNode(node1);
		Node id2=getIdentifierNode(node2);
		if (id1 == null || id2 == null){
			return false;
		}
		String id1Str=id1.getNodeValue();
		String id2Str=id2.getNodeValue();
		if (id1Str != null && id2Str != null && id1Str.equals(id2Str)){
			return true;
		}
		return false;
	}
	
	protected boolean hasIdentifierNode(Node node1){
		Node name1=getIdentifierNode(node1);
		if (name1 == null ){
			return false;
		}
		return true;
	}
	
	/**
	 * Only direct children are checked; text, comments and other node types do not count.
	 */
	protected boolean hasChildElements(Node node){
		NodeList nodeList=node.getChildNodes();
		for (int index=0;index<nodeList.getLength();index++){
			Node childNode=nodeList.item(index);
			if (childNode.getNodeType()==Node.ELEMENT_NODE){
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns the attribute node whose name and value go into the XPath predicate, or null if the
	 * element has none.
	 */
	protected abstract Node getIdentifierNode(Node node);

	/**
	 * Children with identifiers are skipped in merge() because mergeNode matches them itself
	 * through their id path.
	 */
	private boolean requiresComparing(Node node) {
		return hasIdentifierNode(node);
	}

	/**
	 * Detects a delete marker: an element with at most one attribute, which must be the
	 * identifier, with no text and no child nodes at all. When one is found, the marker and its
	 * core counterpart are both removed and 1 is returned. Example: with core item id="a" holding
	 * content and incoming item id="a" empty, both elements disappear.
	 */
	protected int delete(Node parentNode,Node mergeNode) {
		//if merge node has more than one attribute return
		NamedNodeMap namedNodeMap=mergeNode.getAttributes();
		// Two or more attributes always mean data to merge, not a marker.
		if (namedNodeMap!=null && namedNodeMap.getLength()>1){
			return 0;
		}
		boolean hasId=false;
		boolean nonId=false;
		for (int index=0;namedNodeMap!=null && index<namedNodeMap.getLength();index++){
			if (!hasId){
				hasId=isIdentifierNode(namedNodeMap.item(index));
			}
			if (!nonId){
				nonId=!isIdentifierNode(namedNodeMap.item(index));
			}
		}
		if (nonId){
			return 0;
		}
		//if merge node has text return
		String text=getText(mergeNode);
		// Whitespace-only text counts as no text.
		if (text !=null && text.trim().length() == 0){
			text=null;
		}
		if (hasId && text != null){
			return 0;
		}
		//if merge node has elements return
		NodeList nodeList=mergeNode.getChildNodes();
		// Any child, even a whitespace text node, means the element is not a marker.
		if (nodeList != null && nodeList.getLength() != 0){
			return 0;
		}
		//else delete
		mergeNode.getParentNode().removeChild(mergeNode);
		parentNode.getParentNode().removeChild(parentNode);
		return 1;
	}
	
	/**
	 * Like delete, but it keeps the core node and tolerates text and comment children. Only
	 * element, attribute, CDATA, document and doctype children stop the removal, so an element
	 * whose text was just taken can be dropped.
	 */
	private boolean removeEmptyNodeAfterMerge(Node mergeNode) {
		//if merge node has non-identifier attributes return
		NamedNodeMap namedNodeMap=mergeNode.getAttributes();
		boolean hasId=false;
		boolean nonId=false;
		for (int index=0;namedNodeMap!=null && index<namedNodeMap.getLength();index++){
			if (!hasId){
				hasId=isIdentifierNode(namedNodeMap.item(index));
			}
			if (!nonId){
				nonId=!isIdentifierNode(namedNodeMap.item(index));
			}
		}
		if (nonId){
			return false;
		}
		//if merge node has text return
		String text=getText(mergeNode);
		if (text !=null && text.trim().length() == 0){
			text=null;
		}
		if (hasId && text != null){
			return false;
		}
		//if merge node has elements return
		NodeList nodeList=mergeNode.getChildNodes();
		for (int index=0;nodeList!=null && index<nodeList.getLength();index++){
			int mt=nodeList.item(index).getNodeType();
			if (mt==Node.ELEMENT_NODE||mt==Node.ATTRIBUTE_NODE||
			mt==Node.CDATA_SECTION_NODE||mt==Node.DOCUMENT_NODE||
			mt==Node.DOCUMENT_TYPE_NODE){
				return false;
			}
		}
		//else remove the empty node
		mergeNode.getParentNode().removeChild(mergeNode);
		return true;
	}

	/**
	 * Merges the text and attributes of mergeNode into parentNode, then pairs each core element
	 * child with the first incoming child that has the same name and no identifier.
	 */
	private int merge(Node parentNode, Node mergeNode) {
		//merge the text and the attributes
		int noOfNodesRemoved=0;
		mergeText(parentNode,mergeNode);
		mergeAttributes(parentNode,mergeNode);

		NodeList nodeList=mergeNode.getChildNodes();
		if (nodeList==null || nodeList.getLength()==0){
			return noOfNodesRemoved;
		}
		//merge all the live children with the merge children
		//for all live children check if the merge children have matches
		NodeList liveNodes=parentNode.getChildNodes();
		// Index corrections are needed here because the implicit branch can remove liveChild from
		// the core, and so can the non-implicit branch with blank text.
		for (int index=0;index<liveNodes.getLength();index++){
			Node liveChild=liveNodes.item(index);
			if (liveChild.getNodeType()!=Node.ELEMENT_NODE){
				continue;
			}
			for (int ii=0;ii<nodeList.getLength();ii++){
				Node mChild=nodeList.item(ii);
				if (requiresComparing(mChild) 
						|| mChild.getNodeType()!=Node.ELEMENT_NODE
						|| !mChild.getNodeName().equals(liveChild.getNodeName())){
					continue;
				}
				// With implicit merge, the child's text and attributes are merged and its subtree
				// is copied over; the incoming child is then removed so mergeNode does not walk it
				// again.
				if (isImplicitMerge()){
					int n=mergeTextAndAttributes(liveChild,mChild);
					index -= n;
					copyElement(liveChild,mChild);
					mergeNode.removeChild(mChild);
					noOfNodesRemoved+=1;
				}else{
					//if there is some text import it and remove the child
					String text=getText(mChild);
					if (text!=null && text.trim().length()!=0){
						log("Importing as it is non implicit merge:"+mChild.getNodeName());
						noOfNodesRemoved+=importNode(parentNode,mChild);
					}else{
						// Without implicit merge, an incoming child with no text deletes the
						// same-named core child.
						parentNode.removeChild(liveChild);
						index-=1;
					}
				}
				break;
			}
		}
		boolean found=false;
		// This second pass only acts without implicit merge: incoming element children whose name
		// matches no core child are moved into parentNode.
		for (int index=0;index<nodeList.getLength();index++){
			Node mergeChild=nodeList.item(index);
			if (!isImplicitMerge()){
				if (mergeChild.getNodeType()==Node.ELEMENT_NODE){
					found=false;
					for (int ii=0;ii<liveNodes.getLength();ii++){
						Node liveChild=liveNodes.item(ii);
						if (liveChild.getNodeType()!=Node.ELEMENT_NODE){
							continue;
						}else if (liveChild.getNodeName().equals(mergeChild.getNodeName())){
							found=true;
						}
					}
					if (!found){
						log("Importing as it is new:"+mergeChild.getNodeName());
						int n=importNode(parentNode,mergeChild);
						index -= n;
						noOfNodesRemoved+=n;
					}
				}
					
			}
		}
				
		return noOfNodesRemoved;
	}

	/**
	 * Copies text and attributes from mergeNode's subtree onto matching core elements, recursing
	 * level by level. Unlike merge(), the incoming nodes are left where they are.
	 */
	private void copyElement(Node parentNode, Node mergeNode) {

		NodeList nodeList=mergeNode.getChildNodes();
		if (nodeList==null ||nodeList.getLength()==0){
			return;
		}
		//merge all the live children with the merge children
		//for all live children check if the merge children have matches
		NodeList liveNodes=parentNode.getChildNodes();
		for (int index=0;index<liveNodes.getLength();index++){
			Node liveChild=liveNodes.item(index);
			if (liveChild.getNodeType()!=Node.ELEMENT_NODE){
				continue;
			}
			for (int ii=0;ii<nodeList.getLength();ii++){
				Node mChild=nodeList.item(ii);
				// When either side has an identifier, they match only if both ids are present and
				// equal; otherwise matching is by name alone.
				if ((hasIdentifierNode(liveChild) || hasIdentifierNode(mChild) ) 
						&& !identifierEquals(liveChild,mChild)){
					continue;
				}
				if (mChild.getNodeType()!=Node.ELEMENT_NODE
						|| !mChild.getNodeName().equals(liveChild.getNodeName())){
					continue;
				}
				String mText=getText(mChild);
				if (mText != null){
					setText(liveChild,mText);
				}
				copyAttributes(liveChild,mChild);
				copyElement(liveChild,mChild);
				break;
			}
		}
		boolean found=false;
		for (int index=0;index<nodeList.getLength();index++){
			Node mergeChild=nodeList.item(index);
			// Incoming children without identifiers whose name matches no core child without an
			// identifier are copied in, grouped with their same-named siblings.
			if (!hasIdentifierNode(mergeChild)){
				if (mergeChild.getNodeType()==Node.ELEMENT_NODE){
					found=false;
					for (int ii=0;ii<liveNodes.getLength();ii++){
						Node liveChild=liveNodes.item(ii);
						if (hasIdentifierNode(liveChild)){
							continue;
						}else if (liveChild.getNodeType()!=Node.ELEMENT_NODE){
							continue;
						}else if (liveChild.getNodeName().equals(mergeChild.getNodeName())){
							found=true;
						}
					}
					if (!found){
						log("Importing in copy element as it is new:"+mergeChild.getNodeName());
						Node newnode=parentNode.getOwnerDocument().importNode(mergeChild,true);
						appendChild(parentNode,newnode,true);
					}
				}
					
			}
		}
				
		return;
	}

	/**
	 * Returns the number of attributes changed. Example: core a="1" b="2" and incoming a="" c="3"
	 * give a removed as blank, then c moved over, so the core keeps b="2" c="3" and 2 is returned.
	 * Identifier attributes are never touched.
	 */
	private int mergeAttributes(Node liveNode, Node mergeNode) {
		NamedNodeMap namedNodeMap=liveNode.getAttributes();
		NamedNodeMap mNamedNodeMap=mergeNode.getAttributes();
		int noOfChangesMade=0;
		if (namedNodeMap==null && mNamedNodeMap==null){
				return noOfChangesMade;
		}
		for (int index=0;namedNodeMap!=null && index<namedNodeMap.getLength();index++){
			Node liveChild=namedNodeMap.item(index);
			if (isIdentifierNode(liveChild)){
				continue;
			}
			for (int ii=0;mNamedNodeMap!=null && ii<mNamedNodeMap.getLength();ii++){
				Node mChild=mNamedNodeMap.item(ii);
				if (isIdentifierNode(mChild)){
					continue;
				}
				if (mChild.getNodeName().equals(liveChild.getNodeName())){
					String text=getText(mChild);
					if (text != null && text.trim().length() != 0){
						setText(liveChild,text);
					}else{
						// Removing from the named map shifts later items down, so the index steps
						// back to avoid skipping one.
						namedNodeMap.removeNamedItem(liveChild.getNodeName());
						index-=1;
					}
					// Consumed incoming attributes are removed so the second loop only sees new
					// ones.
					mNamedNodeMap.removeNamedItem(mChild.getNodeName());
					noOfChangesMade+=1;
					break;
				}
			}
		}
		boolean found=false;
		for (int index=0;mNamedNodeMap!=null && index<mNamedNodeMap.getLength();index++){
			Node mergeChild=mNamedNodeMap.item(index);
			if (!isIdentifierNode(mergeChild)){
				found=false;
				for (int ii=0;namedNodeMap!=null && ii<namedNodeMap.getLength();ii++){
					Node liveChild=namedNodeMap.item(ii);
					if (isIdentifierNode(liveChild)){
						continue;
					}else if (liveChild.getNodeName().equals(mergeChild.getNodeName())){
						found=true;
					}
				}
				if (!found){
					log("Importing attribute as it is new:"+mergeChild.getNodeName());
					// The attribute is detached from the incoming map before being imported and
					// set on the core element; the index steps back for the shrunk map.
					mNamedNodeMap.removeNamedItem(mergeChild.getNodeName());
					index-=1;
					Node newNode=liveNode.getOwnerDocument().importNode(mergeChild,true);
					namedNodeMap.setNamedItem(newNode);
					noOfChangesMade+=1;
				}
			}
		}
		return noOfChangesMade;
	}

	/**
	 * Unlike mergeAttributes, values are overwritten even when blank, and the incoming map is left
	 * unchanged.
	 */
	private void copyAttributes(Node liveNode, Node mergeNode) {
		NamedNodeMap mNamedNodeMap=mergeNode.getAttributes();
		if (mNamedNodeMap==null){
			return ;
		}
		NamedNodeMap namedNodeMap=liveNode.getAttributes();
		for (int index=0;namedNodeMap!=null && index<namedNodeMap.getLength();index++){
			Node liveChild=namedNodeMap.item(index);
			if (isIdentifierNode(liveChild)){
				continue;
			}
			for (int ii=0;mNamedNodeMap!=null && ii<mNamedNodeMap.getLength();ii++){
				Node mChild=mNamedNodeMap.item(ii);
				if (isIdentifierNode(mChild)){
					continue;
				}
				if (mChild.getNodeName().equals(liveChild.getNodeName())){
					String text=getText(mChild);
					setText(liveChild,text);
					break;
				}
			}
		}
		boolean found=false;
		for (int index=0;mNamedNodeMap!=null && index<mNamedNodeMap.getLength();index++){
			Node mergeChild=mNamedNodeMap.item(index);
			if (!isIdentifierNode(mergeChild)){
				found=false;
				for (int ii=0;namedNodeMap!=null && ii<namedNodeMap.getLength();ii++){
					Node liveChild=namedNodeMap.item(ii);
					if (isIdentifierNode(liveChild)){
						continue;
					}else if (liveChild.getNodeName().equals(mergeChild.getNodeName())){
						found=true;
					}
				}
				if (!found){
					log("Copying attribute as it is new:"+mergeChild.getNodeName());
					Node newNode=liveNode.getOwnerDocument().importNode(mergeChild,true);
					namedNodeMap.setNamedItem(newNode);
				}
			}
		}
	}
	
	private int add(Node mergeNode, List<Node> pathList) {
		//take the node till it resolves
		Node parentNode=null;
		List<Node> xList=new ArrayList<Node>();
		xList.addAll(pathList);
		while (parentNode==null){
			parentNode=getNode(xList);
			if (parentNode != null
				&& parentNode.getNodeName().equals(mergeNode.getNodeName())) {
					parentNode = null;
			}
			// The root alone is the last candidate; if even it gives no usable parent, nothing is
			// moved and 0 is returned.
			if (xList.size()<=1){
				break;
			}
			xList.remove(xList.size()-1);
		}
		if (parentNode!=null){
			Node idNode=getIdentifierNode(mergeNode);
			String id=idNode==null?null:getText(idNode);
			log("iterate and import:"+mergeNode.getParentNode()+":"+mergeNode.getNodeName()+":id:"+id);
			return importNode(parentNode,mergeNode);
		}
		return 0;
	}

	/**
	 * Returns null when the path matches nothing in the core document.
	 */
	private Node getNode(List<Node> pathList) {
		String xPath=getXPathExpression(pathList);
		Node node=xPathObject.getNode(xPath);
		log("Attempting to match:"+xPath+" : "+node);
		return node;
	}

	/**
	 * The node is detached from the incoming document first, so callers get 1 back and correct
	 * their index over its live child list; a deep copy owned by the core document is inserted.
	 */
	private int importNode(Node parentNode, Node mergeNode) {
		mergeNode.getParentNode().removeChild(mergeNode);
		Node node1=parentNode.getOwnerDocument().importNode(mergeNode,true);
		appendChild(parentNode,node1,true);
		return 1;
	}

	/**
	 * With tidy set, the node is placed right after the last sibling with the same name, keeping
	 * repeated elements together; otherwise it is appended.
	 */
	private void appendChild(Node parentNode, Node node1,boolean tidy) {
		if (!tidy){
			parentNode.appendChild(node1);
			return;
		}
		String groupName=node1.getNodeName();
		Node firstChild=getFirstChildAfterGroup(parentNode,groupName);
		parentNode.insertBefore(node1,firstChild);
	}
	
	/**
	 * Returns the node just after the last element named groupName, or null to append at the end
	 * when that element is the last child or no such element exists.
	 */
	private Node getFirstChildAfterGroup(Node parentNode, String groupName) {
		NodeList nodeList=parentNode.getChildNodes();
		if (nodeList==null ||nodeList.getLength()==0){
			return null;
		}
		Node previousNode=null;
		// Scans from the end; previousNode holds the node after the current one. Example: children
		// a, whitespace, b, whitespace with group a returns the first whitespace node, so the new
		// a goes directly after the old one.
		for (int index=nodeList.getLength()-1;index>=0;index--){
			Node childNode=nodeList.item(index);
			if (childNode.getNodeType()==Node.ELEMENT_NODE){
				if (index==nodeList.getLength()-1 &&
						groupName.equals(childNode.getNodeName())){
					//the last node is group node so return null
					return null;
				}else if (groupName.equals(childNode.getNodeName())){
					return previousNode;
				}
			}
			previousNode=childNode;
		}
		return null;
	}

	/**
	 * Returns the node itself if it is text, else its first direct text child; CDATA sections are
	 * not picked up.
	 */
	private static Node getTextNode(Node node) {
		if (node.getNodeType()==Node.TEXT_NODE){
			return node;
		}
		NodeList nodeList=node.getChildNodes();
		if (nodeList ==null || nodeList.getLength()==0){
			return null;
		}
		for (int index=0;index<nodeList.getLength();index++){
			Node childNode=nodeList.item(index);
			if (childNode.getNodeType()==Node.TEXT_NODE){
				return childNode;
			}
		}
		return null;
	}
	
	private static String getText(Node node){
		Node t=getTextNode(node);
		if (t==null){
			return null;
		}else{
			return t.getNodeValue();
		}
	}
	
	/**
	 * Returns 1 only when a new text node had to be created for a childless node. Otherwise the
	 * first text child receives the value.
	 */
	private int setText(Node node,String text){
		if (node.getNodeType()==Node.TEXT_NODE){
			node.setNodeValue(text);
			return 0;
		}
		NodeList nodeList=node.getChildNodes();
		if (nodeList==null ||nodeList.getLength()==0){
			//if there are no text nodes create a new one and set the value
			Node t=node.getOwnerDocument().createTextNode(text);
			node.appendChild(t);
			t.setNodeValue(text);
			return 1;
		}
		for (int index=0;index<nodeList.getLength();index++){
			Node textNode=nodeList.item(index);
			if (textNode.getNodeType()==Node.TEXT_NODE){
				textNode.setNodeValue(text);
				break;
			}
		}
		return 0;
	}
	
	/**
	 * Called before mergeText so that a core element with only element children gets a text child
	 * for setText to write into.
	 */
	private int createTextNode(Node node){
		if (node.getNodeType()==Node.TEXT_NODE){
			//if this is a text node return
			return 0;
		}
		NodeList nodeList=node.getChildNodes();
		for (int index=0;nodeList!=null && index<nodeList.getLength();index++){
			Node childNode=nodeList.item(index);
			if (childNode.getNodeType()==Node.TEXT_NODE){
				//text already exists
				return 0;
			}
		}
		Node t=node.getOwnerDocument().createTextNode("");
		node.appendChild(t);
		return 1;
	}
	
	/**
	 * Builds an XPath from the element names in the list, adding an
	 * attribute predicate for each attribute node.
	 */
	private String getXPathExpression(List<Node> nodeList) {
		// Example: root element, item element and an id attribute with value a give
		// /root/item[@id='a']; other node types add nothing.
		String path=null;
		for (int index=0;index<nodeList.size();index++){
			Node node=nodeList.get(index);
			if (node.getNodeType()==Node.ATTRIBUTE_NODE){
				path += "[@" + node.getNodeName()+"=" + "'" + node.getNodeValue()+"'"+"]";
			}else if (node.getNodeType()==Node.ELEMENT_NODE){
				if (index==0){
					path="/"+ node.getNodeName();
				}else{
					path += "/"+node.getNodeName();
				}
			}
		}
		return path;
	}
	
	protected static void log(String text){
     }

	 /**
	  * Returns null for a null stream. Malformed XML surfaces as SAXException, while configuration
	  * and read failures are wrapped in RuntimeException.
	  */
	 public final Document newDocument(InputStream inputStream)
	        throws SAXException {

	        //create a new builder. The DocumentBuilders are NOT thread safe
	        if (null == inputStream) {
	            return null;
	        }

	        try {
	        	DocumentBuilder doc =
	        		DocumentBuilderPool.getInstance().getDocumentBuilder(
	        				false,false,false,false);
	            
	        	// The builder is borrowed from a shared pool and handed back after parsing, since
	        	// one builder must not be used by two threads at once.
	        	Document d= doc.parse(inputStream);
	        	DocumentBuilderPool.getInstance().returnDocumentBuilder(
					false,false,doc);
	        	return d; 
	        } catch (ParserConfigurationException e) {
	            //It should not happen
	            throw new RuntimeException(e);
	        }catch (IOException ioe){
	        	throw new RuntimeException(ioe);
	        }
	    }

}
