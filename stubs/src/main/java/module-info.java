/** Stand-in for the swim.uri module, which is not fetched. */
module swim.uri {
  exports swim.uri;
  exports swim.structure;
}
