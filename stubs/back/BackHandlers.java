package back; public class BackHandlers {}
