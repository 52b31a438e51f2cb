package s0; public class i3_2 {}
