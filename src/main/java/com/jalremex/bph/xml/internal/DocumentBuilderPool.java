/*
 * Recycles JAXP DocumentBuilders, keeping a separate queue for each of the sixteen combinations of
 * namespace awareness, comment skipping, whitespace skipping and validation. A caller takes a
 * builder with getDocumentBuilder, which reuses a queued one or builds a new one, and hands it
 * back with returnDocumentBuilder when done, passing the same comment and whitespace flags it
 * asked for. All queues are created up front when the singleton is built, and the map is only read
 * after that; each queue is locked on its own, so threads using different settings do not block
 * each other.
 */
package com.jalremex.bph.xml.internal;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

/**
 * A pool of document builders, one pool per combination of builder settings.
 */
public final class DocumentBuilderPool {
    
    /** The maximum number of builders kept per pool. */
    private static final int FIXED_POOL_SIZE = 10;
    
    /** The pools, keyed by builder settings. */
    private static final Map<DocumentBuilderKey, LinkedList> POOL_MAP = new HashMap<DocumentBuilderKey, LinkedList>(
            DocumentBuilderKey.getAllKeys().length, 1);

    /** The Constant INSTANCE. */
    private static final DocumentBuilderPool INSTANCE = new DocumentBuilderPool();

    /**
     * Gets the single instance of DocumentBuilderPool.
     * 
     * @return single instance of DocumentBuilderPool
     */
    public static DocumentBuilderPool getInstance() {
        return INSTANCE;
    }

    /**
     * Instantiates a new document builder pool.
     */
    @SuppressWarnings("unchecked")
    private DocumentBuilderPool() {
        // Runs during class initialization; POOL_MAP is declared above INSTANCE, so it already
        // exists when this constructor fills it.
        DocumentBuilderKey[] keys = DocumentBuilderKey.getAllKeys();
        for (int i = 0; i < keys.length; i++) {
            // One queue per key; with sixteen keys, a capacity of sixteen and a load factor of 1,
            // the map never needs to grow.
            POOL_MAP.put(keys[i], new LinkedList());
        }
    }

    /**
     * Gets a document builder from the pool.
     * 
     * @param nameSpaceAware whether the builder is namespace aware
     * @param ignoreComments whether the builder ignores comments
     * @param ignoreWhitespace whether the builder ignores element content whitespace
     * @param validating whether the builder validates
     * @throws FactoryConfigurationError <code>FactoryConfigurationError</code>
     * @throws ParserConfigurationException <code>ParserConfigurationException</code>
     * @return DocumentBuilder the document builder from the pool
     */
    public DocumentBuilder getDocumentBuilder(boolean nameSpaceAware, boolean ignoreComments, boolean ignoreWhitespace, boolean validating)
            throws FactoryConfigurationError, ParserConfigurationException {

        // A fresh key works for the lookup because keys compare by their four flags, not by
        // identity.
        DocumentBuilderKey key = new DocumentBuilderKey(nameSpaceAware, ignoreComments, ignoreWhitespace, validating);

        LinkedList pool = POOL_MAP.get(key);

        // Every combination gets a queue in the constructor, so this is reached only if the key
        // space and the map disagree.
        if (pool == null) {
            throw new RuntimeException("Key provided outside known key space, pools may not have been correctly initialised");
        }

        synchronized (pool) {
            // An empty queue never blocks: a new builder is created instead, so the number of
            // builders in use is unbounded and only the number kept idle is capped.
            return pool.isEmpty() ? createDocumentBuilder(key) : (DocumentBuilder) pool.removeFirst();
        }

    }

    /**
     * Return a builder to the pool.
     * 
     * @param ignoreComments whether the builder ignores comments
     * @param ignoreWhitespace whether the builder ignores element content whitespace
     * @param builder the builder to return
     */
    @SuppressWarnings("unchecked")
    public void returnDocumentBuilder(boolean ignoreComments, boolean ignoreWhitespace, DocumentBuilder builder) {

        if (builder == null) {
            throw new RuntimeException("IllegalArgumentException: Attempt to return null to pool");
        }

        // A builder reports only its namespace and validation settings, so the comment and
        // whitespace flags must come from the caller; flags other than those requested file the
        // builder under settings it does not have.
        DocumentBuilderKey key = new DocumentBuilderKey(builder.isNamespaceAware(), ignoreComments, ignoreWhitespace, builder.isValidating());

        LinkedList pool = POOL_MAP.get(key);

        if (pool == null) {
            throw new RuntimeException("No pool for builder with " + key);
        }

        synchronized (pool) {

            // Builders returned once FIXED_POOL_SIZE are already idle are dropped and left to
            // garbage collection.
            if (pool.size() >= FIXED_POOL_SIZE) {
                return;
            }

            // A builder returned twice is queued once, so it cannot be handed to two callers at
            // the same time.
            if (pool.contains(builder)) {
                return;
            }

            // Added at the tail while getDocumentBuilder takes from the head, so idle builders are
            // reused oldest first.
            pool.add(builder);
        }
    }

    /**
     * Creates a new document builder.
     * 
     * @param key the key to base key values on
     * @return DocumentBuilder the resultant document builder
     * @throws FactoryConfigurationError <code>FactoryConfigurationError</code>
     * @throws ParserConfigurationException <code>ParserConfigurationException</code>
     */
    private DocumentBuilder createDocumentBuilder(DocumentBuilderKey key) throws FactoryConfigurationError, ParserConfigurationException {

        // A new factory is made for every builder and is not kept afterwards.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

        dbf.setNamespaceAware(key.nameSpaceAware);
        dbf.setValidating(key.validating);
        dbf.setIgnoringComments(key.ignoreComments);
        dbf.setIgnoringElementContentWhitespace(key.ignoreWhitespace);

        // Only non-validating builders get external general and parameter entities switched off;
        // validating builders keep the factory's defaults.
        if (!key.validating) {
            // Do not resolve external entities when no DTD validation is needed
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        }

        return dbf.newDocumentBuilder();
    }

    /**
     * Key identifying one combination of document builder settings.
     */
    private static class DocumentBuilderKey {
        
        /** The number of settings in a key. */
        private static final int KEY_SIZE = 4;
        
        /** The number of distinct keys. */
        private static final int KEY_SPACE_SIZE = 1 << KEY_SIZE;
        
        /** name space aware. */
        private final boolean nameSpaceAware;
        
        /** ignore comments. */
        private final boolean ignoreComments;
        
        /** ignore white space. */
        private final boolean ignoreWhitespace;
        
        /** validating. */
        private final boolean validating;

        /** All unique combinations of key values pre-calculated. */
        private static final DocumentBuilderKey[] ALL_VALUES = new DocumentBuilderKey[KEY_SPACE_SIZE];

        static {
            // pre fill the pool of available keys
            for (int i = 0; i < KEY_SPACE_SIZE; i++) {
                // Each index's bits give the flags, 8 namespace aware, 4 ignore comments, 2 ignore
                // whitespace, 1 validating; for example 10 is binary 1010, a namespace-aware key
                // that ignores whitespace.
                ALL_VALUES[i] = new DocumentBuilderKey(((i & 8) == 8), ((i & 4) == 4), ((i & 2) == 2), ((i & 1) == 1));
            }
        }

        /**
         * Instantiates a new document builder key.
         * 
         * @param nameSpaceAware whether the builder is namespace aware
         * @param ignoreComments whether the builder ignores comments
         * @param ignoreWhitespace whether the builder ignores element content whitespace
         * @param validating whether the builder validates
         */
        private DocumentBuilderKey(boolean nameSpaceAware, boolean ignoreComments, boolean ignoreWhitespace, boolean validating) {
            this.nameSpaceAware = nameSpaceAware;
            this.ignoreComments = ignoreComments;
            this.ignoreWhitespace = ignoreWhitespace;
            this.validating = validating;
        }

        /**
         * so we can populate the pool with all possible combinations.
         * 
         * @return DocumentBuilderKey[]
         */
        static DocumentBuilderKey[] getAllKeys() {
            // Returns the shared array itself, which lists each combination exactly once.
            return ALL_VALUES;
        }

        /**
         * Equals.
         * 
         * @param obj the DocumentBuilderKey object to check equality on
         * @return true, if equals
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null || obj.getClass() != getClass()) {
                return false;
            } else {
                DocumentBuilderKey key = (DocumentBuilderKey) obj;
                // All four flags must match; equal keys always hash alike because hashCode reads
                // the same four fields.
                return nameSpaceAware == key.nameSpaceAware && ignoreWhitespace == key.ignoreWhitespace && ignoreComments == key.ignoreComments
                        && validating == key.validating;
            }
        }

        /**
         * Hash code.
         * 
         * @return the int
         */
        @Override
        public int hashCode() {
            // Each flag adds a distinct power of two when false, so the sixteen keys hash to 0
            // through 15 without collisions; all flags true hashes to 0 and all false to 15.
            return (nameSpaceAware ? 0 : 1) + (ignoreWhitespace ? 0 : 2) + (ignoreComments ? 0 : 4) + (validating ? 0 : 8);
        }

        /**
         * To string.
         * 
         * @return String
         */
        public String toString() {
            return "NameSpaceAware: " + nameSpaceAware + ", ignoreWhitespace: " + ignoreWhitespace + ", ignoreComments: " + ignoreComments
                    + ", validating: " + validating;
        }
    }

}
