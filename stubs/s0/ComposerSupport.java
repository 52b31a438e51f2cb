package s0; public class ComposerSupport {}
