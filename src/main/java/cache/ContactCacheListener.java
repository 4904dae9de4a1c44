package cache;

import ti.OrgNode;

/** Told when ContactCache stores the contact under its cache key. */
public interface ContactCacheListener {
    void onContactCached(OrgNode node);

    String getCacheKey();
}
