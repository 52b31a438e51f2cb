package platform; public class TextStore {}
