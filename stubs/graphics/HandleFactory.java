package graphics; public class HandleFactory {}
