package material; public class ButtonStyle {}
