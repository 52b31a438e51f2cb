package semantics; public class SemanticsHelper {}
