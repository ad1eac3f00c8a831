/**
 * Stand-in for the swim.uri module, which is not fetched: only what this SDK and its callers use.
 */
module swim.uri {
  exports swim.uri;
  exports swim.structure;
}
