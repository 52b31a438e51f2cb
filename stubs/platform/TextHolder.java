package platform; public class TextHolder {}
