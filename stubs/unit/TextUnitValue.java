package unit; public class TextUnitValue {}
