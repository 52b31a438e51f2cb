package unit; public class ConstraintsUtil {}
