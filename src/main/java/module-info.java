/**
 * Module that specifies the Java SDK for implementing Snapshot Standard-implementations.
 */
module nstream.persist.store.snapshot {
    requires transitive swim.uri;
    exports nstream.persist.store.snapshot;
    // Needed so ServiceLoader can find SnapshotService providers from this named module.
    uses nstream.persist.store.snapshot.SnapshotService;
}
